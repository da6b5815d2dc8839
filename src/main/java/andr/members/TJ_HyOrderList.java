/*
 * Shows a paged list of orders for the current shop and lets the user open an order's detail,
 * cancel the order, or cancel its reminder. onCreate fills the shared orderBean query with the
 * shop and company ids and calls requestOrderList, which runs the server call through execute and
 * hands the HttpBean to postMessage together with a flag. handlerMessage matches msg.what against
 * those same flags and routes list results to responseOrderList. The footer's load-more button
 * advances orderBean.PN, while a successful cancel resets PN to 1 and reloads with flag_init,
 * which replaces the adapter.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.OrderBean;
import andr.members.bean.OrderBean.Datas;
import andr.members.mode.LoadMore;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 会员订单
 * 
 */
public class TJ_HyOrderList extends BaseReportActivity implements
		OnClickListener {
	/**
	 * handlerMessage tells responses apart only by these flag values, so all four must stay
	 * distinct. flag_init replaces the list and flag_addpage appends to it.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;

	/** 取消预订 */
	private final int flag_setstatue = 21;
	/** 取消预订提醒 */
	private final int flag_cancelnotice = 22;

	/**
	 * Query state shared by every list request. shopid and Companyid are set once in onCreate, and
	 * PN is the page number that load-more raises and a successful cancel resets.
	 */
	private OrderBean orderBean;

	private ListView orders_lv;
	private MyAdapter adapter;

	private LoadMore loadMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hy_order);
		initView();

		int Count = getIntent().getExtras().getInt("Count", -1);
		System.out.println(Count);

		orderBean = new OrderBean();
		// Without shop info there is nothing to query, so the activity closes before any request
		// is sent.
		if (app.mMDInfoBean == null) {
			finish();
		} else {
			orderBean.shopid = app.mMDInfoBean.ID;
			orderBean.Companyid = app.user.CompanyID;

			requestOrderList(flag_init);
		}
	}

	private void initView() {
		findViewById(R.id.btn_left).setOnClickListener(this);

		orders_lv = (ListView) findViewById(R.id.orders_lv);
		orders_lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The load-more footer is also a row of the list, and its position equals
				// getCount(), so this check stops footer clicks from opening the dialog.
				if (adapter == null || position >= adapter.getCount()) {
					return;
				}
				// The tag is the Datas object that getView stored on the row.
				showHandleDialog((Datas) view.getTag());
			}
		});

		// The footer is added here, before responseOrderList calls setAdapter. Older ListView
		// versions require footers to be added before the adapter is set.
		addPageMore();
	}

	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				loadMore.loading();
				// The page number goes up before the request so getOrderList asks for the next
				// page, for example page 1 becomes 2.
				orderBean.PN++;
				requestOrderList(flag_addpage);
			}
		});

		orders_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		}
	}

	public void showHandleDialog(final Datas datas) {
		android.app.AlertDialog.Builder builder = new Builder(this);
		builder.setTitle("操作");
		builder.setIcon(R.drawable.ic_tishi);
		builder.setItems(new String[] { "订单明细", "取消订单", "取消提醒" },
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The item index follows the array order: 0 opens the detail screen, 1
						// cancels the order and 2 cancels the reminder. Both cancel options first
						// ask for confirmation.
						switch (which) {
						case 0:
							Intent intent = new Intent(TJ_HyOrderList.this,
									TJ_HyOrderDetail.class);
							intent.putExtra("BILLID", datas.BILLID);
							startActivity(intent);

							break;

						case 1:
							AlertDialog.Builder builder = new AlertDialog.Builder(
									TJ_HyOrderList.this);
							builder.setTitle("提示");
							builder.setMessage("取消“" + datas.BILLNO + "”订单？");
							builder.setIcon(R.drawable.ic_tishi);
							builder.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											showProgress("正在取消...");
											execute(new Runnable() {

												@Override
												public void run() {
													// The call runs inside execute, and its result comes
													// back to handlerMessage under flag_setstatue.
													// Status -1 is the value this screen sends to cancel
													// an order.
													HttpBean bean = mHttpServer
															.setOrderStatus(
																	datas.BILLID,
																	-1);
													postMessage(bean,
															flag_setstatue);

												}
											});
											dialog.dismiss();
										}
									});

							builder.setNegativeButton("返回",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									});
							builder.create().show();

							break;

						case 2:
							AlertDialog.Builder builder1 = new AlertDialog.Builder(
									TJ_HyOrderList.this);
							builder1.setIcon(R.drawable.ic_tishi);
							builder1.setTitle("提示");
							builder1.setMessage("取消“" + datas.BILLNO + "”订单提醒？");
							builder1.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											showProgress("正在取消...");
											execute(new Runnable() {

												@Override
												public void run() {
													HttpBean bean = mHttpServer
															.cancelOrderNotice(datas.BILLID);
													postMessage(bean,
															flag_cancelnotice);

												}
											});
											dialog.dismiss();
										}
									});

							builder1.setNegativeButton("返回",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									});
							builder1.create().show();
							break;
						}
					}
				});
		builder.create().show();
	}

	/**
	 * Each request sends the current orderBean. The flag travels with the result so the response
	 * knows whether to replace the list or append to it.
	 */
	private void requestOrderList(final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getOrderList(orderBean);
				postMessage(bean, flag);
			}
		});
	}

	private void responseOrderList(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
			// After a failed request the load-more footer is hidden.
			loadMore.hideMoreView();
		} else {
			try {
				// A separate OrderBean parses the reply so the shared query keeps its shopid,
				// Companyid and PN. If init throws, the catch below shows a parse-error toast.
				OrderBean oBean = new OrderBean();
				oBean.init(bean.content);
				// Footer state comes from the server's paging values: the current page PN and the
				// page count PageNumber, for example page 2 of 5.
				loadMore.setFooterView(oBean.pageData.PN,
						oBean.pageData.PageNumber);

				List<Datas> list = oBean.pageData.list;
				if (flag == flag_init) {
					// flag_init builds a new adapter, which drops any earlier pages. It serves
					// both the first load and every reload after a cancel.
					adapter = new MyAdapter(this, list);
					orders_lv.setAdapter(adapter);

					if (list.size() == 0) {
						showToast("暂无报表！");
					}

				} else if (flag == flag_addpage) {
					// An empty extra page only shows a toast. Appending also needs the adapter
					// created by an earlier flag_init response.
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else if (adapter != null) {
						adapter.addDatas(list);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}

	/**
	 * Left empty. This screen loads its data through requestOrderList and handlerMessage instead.
	 */
	@Override
	void requestData1() {

	}

	@Override
	void responseData1(HttpBean bean) {

	}

	public class MyAdapter extends BaseAdapter {
		public Context context;
		/**
		 * The list passed in is stored as given and grown in place by addDatas. It starts out as
		 * the page list from the flag_init response.
		 */
		public List<Datas> list;
		public LayoutInflater mInflater;

		public MyAdapter(Context context, List<Datas> list) {
			this.context = context;
			this.list = list;
			mInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			// A null list counts as empty, so getCount returns 0.
			return list == null ? 0 : list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void addDatas(List<Datas> newDatas) {
			// A null page is ignored. notifyDataSetChanged makes the ListView redraw with the
			// appended rows.
			if (newDatas != null) {
				list.addAll(newDatas);
				notifyDataSetChanged();
			}
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = mInflater.inflate(R.layout.list_item_orders1, null);
			Datas bean = list.get(position);

			TextView SHOPNAME_tv = (TextView) view
					.findViewById(R.id.SHOPNAME_tv);
			SHOPNAME_tv.setText(bean.SHOPNAME);

			TextView BILLNO_tv = (TextView) view.findViewById(R.id.BILLNO_tv);
			BILLNO_tv.setText(bean.BILLNO);

			TextView SERVICETIME_tv = (TextView) view
					.findViewById(R.id.SERVICETIME_tv);
			SERVICETIME_tv.setText(bean.SERVICETIME);

			TextView SERVICETIME_DIFF_tv = (TextView) view
					.findViewById(R.id.SERVICETIME_DIFF_tv);
			SERVICETIME_DIFF_tv.setText(bean.SERVICETIME_DIFF);

			// The status and type sections of the row layout are hidden on this screen.
			view.findViewById(R.id.STATUSTEXT_ll).setVisibility(View.GONE);
			view.findViewById(R.id.Type0_ll).setVisibility(View.GONE);

			TextView EMPNAME_tv = (TextView) view.findViewById(R.id.EMPNAME_tv);
			// The name is followed by its code in parentheses, for example a name Li with code 007
			// shows as Li(007).
			EMPNAME_tv.setText(bean.EMPNAME + "(" + bean.EMPCODE + ")");

			TextView VIPNAME_tv = (TextView) view.findViewById(R.id.VIPNAME_tv);
			VIPNAME_tv.setText(bean.VIPNAME + "(" + bean.VIPCODE + ")");

			TextView REMARK_tv = (TextView) view.findViewById(R.id.REMARK_tv);
			REMARK_tv.setText(bean.REMARK);

			// The item click listener reads this tag back to learn which order was picked.
			view.setTag(bean);
			return view;
		}

	}

	@Override
	void handlerMessage(Message msg) {
		if (msg.what == flag_init) {
			responseOrderList((HttpBean) msg.obj, flag_init);

		} else if (msg.what == flag_addpage) {
			responseOrderList((HttpBean) msg.obj, flag_addpage);

		} else if (msg.what == flag_setstatue) {
			// The progress shown by showProgress("正在取消...") is closed here whether or not the
			// cancel succeeded.
			hideProgress();
			HttpBean bean = (HttpBean) msg.obj;
			if (!bean.success) {
				showToast(bean.getMessage());
			} else {
				showToast("取消成功！");
				// Paging restarts at page 1 so the reload with flag_init rebuilds the list from
				// its first page.
				orderBean.PN = 1;
				requestOrderList(flag_init);
			}

		} else if (msg.what == flag_cancelnotice) {
			hideProgress();
			HttpBean bean = (HttpBean) msg.obj;
			if (!bean.success) {
				showToast(bean.getMessage());
			} else {
				showToast("操作成功！");
				// A successful reminder cancel refreshes the list from page 1 in the same way as a
				// successful order cancel.
				orderBean.PN = 1;
				requestOrderList(flag_init);
			}

		}
	}

}
