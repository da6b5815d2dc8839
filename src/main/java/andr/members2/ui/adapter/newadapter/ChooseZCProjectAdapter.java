/*
 * Lists gift projects, each with a name, a remark, an edit control and a delete control. Tapping
 * edit opens New_AddZCProjectsActivity with the row's bean as a Serializable extra, while tapping
 * delete is handed to the hosting Context, which must implement View.OnClickListener. Both
 * controls carry the row's bean in their tag, so the handlers read the item from the tapped view
 * rather than from a position.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.ui.activity.New_AddZCProjectsActivity;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择赠送项目
 *
 */
public class ChooseZCProjectAdapter extends MyBaseAdapter {
	private List<ZCProjectBean> beans = new ArrayList<>();

	public ChooseZCProjectAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return getBeans().size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_choose_zc_project, null);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ZCProjectBean bean = getBeans().get(position);
		holder.tvName.setText(Utils.getContent(bean.getNAME()));
		// A null remark becomes "" before it reaches getContent.
		holder.tvRemark.setText(Utils.getContent(bean.getREMARK() != null ? bean.getREMARK() : ""));
		// The tag is refreshed on every bind, so a recycled row's edit tap opens the item it now
		// shows.
		holder.img_edit.setTag(bean);
		holder.img_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,
						New_AddZCProjectsActivity.class);
				// The bean must be Serializable for this cast, and the extra key "ZCProjectBean"
				// must match the key the receiving activity reads.
				intent.putExtra("ZCProjectBean", (Serializable) v.getTag());
				mContext.startActivity(intent);
			}
		});
		holder.tv_delete.setTag(bean);
		// If the Context does not implement View.OnClickListener, this cast throws
		// ClassCastException at bind time; the handler gets the tapped view and can read the bean
		// from its tag.
		holder.tv_delete.setOnClickListener((View.OnClickListener)mContext);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (getBeans() != null && list != null) {
			getBeans().addAll((List<ZCProjectBean>) list);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public List<ZCProjectBean> getBeans() {
		return beans;
	}

	class ViewHolder {
		public TextView tvName, tvRemark, img_edit,tv_delete;

		public ViewHolder(View view) {
			this.tvName = (TextView) view.findViewById(R.id.tvName);
			this.tvRemark = (TextView) view.findViewById(R.id.tvRemark);
			// Found as a TextView despite the name, so the layout element with id img_edit must be
			// a TextView.
			this.img_edit = (TextView) view.findViewById(R.id.img_edit);
			this.tv_delete = (TextView) view.findViewById(R.id.tv_delete);
		}
	}
}
