/*
 * Builds the receipt print-setup screen: it fetches one bill's print data, turns it into eleven
 * labelled rows for a list, and lets the user pick a copy count, an optional company name and a
 * footer before moving on to PrinterActivity. onCreate reads the extras, initView wires the
 * widgets and creates the empty row list that the adapter shares, and requestData1 starts the
 * fetch. responseData1 parses the reply and calls initDatas to fill the rows. The button handler
 * only proceeds once those rows exist, because it writes the footer into the row at index 10.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.ui.adapter.ConfigurationAdapter;
import andr.members2.utils.DateUtil;
import andr.members2.utils.compresshelper.StringUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小票配置界面
 */
public class ConfigurationPrintActivity extends BaseActivity {
    private Tab mTab;
    private RecyclerView recycler;
    /**
     * Row list shared with the adapter and filled in place by initDatas. PrinterActivity receives
     * it cast to ArrayList, which holds because initView creates it as one.
     */
    private List<ConfigurableBean> datas;
    private List<String> spDatas;
    private ConfigurationAdapter adapter;
    private EditText edtNotes, edtName;
    private Spinner spinner;
    private NotesConfigurationBean notesConfigurationBean;
    private BillBean billBean;
    /**
     * Selects the interface code in requestData1. It stays -1 when the activity is started without
     * a type extra, as two of the start overloads do.
     */
    private int type;
    /**
     * Set only by the overload that passes it, and otherwise null. It is forwarded to
     * PrinterActivity only for bill type 1.
     */
    private ObjCount count;
    private ArrayAdapter<String> spAdapter;
    /**
     * Number of copies to print, one more than the spinner position: position 0 ("1份") gives 1 and
     * position 3 gives 4. It is 1 until a selection arrives.
     */
    private int peace = 1;

    /**
     * The only overload that passes a type, so requestData1 can pick one of its cases 0 to 2.
     */
    public static void start(Context context, String title, BillBean bean, int type) {
        context.startActivity(new Intent(context, ConfigurationPrintActivity.class).putExtra("title", title).putExtra("billBean", bean).putExtra("type", type));
    }


    public static void start(Context context, String title, BillBean bean) {
        context.startActivity(new Intent(context, ConfigurationPrintActivity.class).putExtra("title", title).putExtra("billBean", bean));
    }

    public static void start(Context context, String title, BillBean bean, ObjCount count) {
        context.startActivity(new Intent(context, ConfigurationPrintActivity.class).putExtra("title", title).putExtra("billBean", bean).putExtra("count", count));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_configuration);
        billBean = (BillBean) getIntent().getSerializableExtra("billBean");
        count = (ObjCount) getIntent().getSerializableExtra("count");
        // The -1 default sends requestData1 to its case -1 code when no type extra was given.
        type = getIntent().getIntExtra("type", -1);
        initView();
        requestData1();
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.mTab);
        mTab.setTitle(getIntent().getStringExtra("title"));
        mTab.setBtnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        recycler = (RecyclerView) findViewById(R.id.available_rm);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        edtName = (EditText) findViewById(R.id.edt_name);
        edtNotes = (EditText) findViewById(R.id.edt_notes);
        spinner = (Spinner) findViewById(R.id.spinner);
        spDatas = new ArrayList<>();
        // Four fixed entries, so peace ranges from 1 to 4.
        spDatas.add("1份");
        spDatas.add("2份");
        spDatas.add("3份");
        spDatas.add("4份");
        //声明一个适配器对象
        spAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spDatas);
        //给下拉框绑定上适配器
        spinner.setAdapter(spAdapter);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                peace = i + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        datas = new ArrayList<>();
        adapter = new ConfigurationAdapter(this, datas);
        recycler.setAdapter(adapter);
        // The activity's own onClick handles this button.
        findViewById(R.id.btn).setOnClickListener(this);

    }


    @Override
    public void requestData1() {
        // Builds the request map inside a Runnable given to execute and hands the raw reply to
        // postMessage. A type outside -1 to 2 adds no InterfaceCode entry.
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new HashMap<>();
                switch (type) {
                    case 0:
                        map.put("InterfaceCode", "210020530");//接口名称

                        break;
                    case 1:
                        map.put("InterfaceCode", "210020532");//接口名称
                        break;
                    case 2:
                        map.put("InterfaceCode", "210020531");//接口名称
                        break;
                    case -1:
                        map.put("InterfaceCode", "210020150");//接口名称
                        break;
                }

                // Shop ID and bill ID are sent for every type. billBean comes from the intent
                // extra and is dereferenced here.
                map.put("ShopId", app.mMDInfoBean.ID);
                map.put("BillId", billBean.getBillId());
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }

        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        // An unsuccessful reply is ignored, so the row list stays empty and the button does
        // nothing.
        if (httpBean.success) {

            String content = httpBean.content;
            try {
                JSONObject jsonObject = new JSONObject(content);
                // The bill fields sit as a JSON string under "Obj", which is decoded a second time
                // into the bean. A parse failure only prints the trace and skips initDatas.
                String jsonBill = jsonObject.getString("Obj");
                notesConfigurationBean = JSON.parseObject(jsonBill, NotesConfigurationBean.class);

                initDatas();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends exactly eleven rows in a fixed order, each with false as the third argument. The
     * positions matter: onClick overwrites index 10, the footer row, which starts with an empty
     * value like the logo row at index 0.
     */
    private void initDatas() {
        if (notesConfigurationBean != null) {

            datas.add(new ConfigurableBean("商家logo", "", false));
            datas.add(new ConfigurableBean("单号", notesConfigurationBean.getBILLID(), false));
            datas.add(new ConfigurableBean("日期", DateUtil.getLongMinuteFromString(notesConfigurationBean.getWRITETIME()), false));
            datas.add(new ConfigurableBean("收银员", notesConfigurationBean.getWRITER(), false));
            datas.add(new ConfigurableBean("会员卡号", notesConfigurationBean.getVIPID(), false));
            datas.add(new ConfigurableBean("会员姓名", notesConfigurationBean.getVIPNAME(), false));
            datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getVIPMONEY(), false));
            // Joins the two integral values with a slash, so 5 and 120 give "5/120".
            datas.add(new ConfigurableBean("积分", notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getVIPINTEGRAL(), false));
            datas.add(new ConfigurableBean("联系电话", notesConfigurationBean.getSHOPTEL(), false));
            datas.add(new ConfigurableBean("联系地址", notesConfigurationBean.getSHOPADDRESS(), false));
            datas.add(new ConfigurableBean("注脚", "", false));

            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // More than ten rows must exist so that datas.get(10) below is valid. Before the
                // reply has filled the list, a click does nothing.
                if (notesConfigurationBean == null || datas.size() <= 10) {
                    break;
                }

                String notes = edtNotes.getText().toString();
                String name = edtName.getText().toString();
                // A blank name keeps the COMPANYNAME value that came from the server.
                if (!StringUtil.isEmpty(name)) {
                    notesConfigurationBean.setCOMPANYNAME(name);
                }
                // When no footer is typed, the field's hint text becomes the footer value.
                if (StringUtil.isEmpty(notes)) {
                    datas.get(10).setValue(edtNotes.getHint().toString());
                } else {
                    datas.get(10).setValue(notes);

                }

                // Bill types 0 and 2 open the printer without the count, and type 1 also passes
                // it. Any other bill type opens nothing.
                switch (notesConfigurationBean.getBILLTYPE()) {
                    case 0:
                    case 2:
                        PrinterActivity.start(this, (ArrayList<ConfigurableBean>) datas, peace, notesConfigurationBean);
                        break;
                    case 1:
                        PrinterActivity.start(this, (ArrayList<ConfigurableBean>) datas, peace, notesConfigurationBean, count);

                        break;
                }


                break;
        }

    }
}
