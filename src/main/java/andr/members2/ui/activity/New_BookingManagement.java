/*
 * Hosts a three-page booking screen: a ViewPager holding FragmentBooking, FragmentBooked and
 * FragmentCancel is kept in step with a RadioGroup, so swiping checks the matching radio button
 * and checking a button moves the pager. The integer extra "type", read in onCreate, sets up the
 * header: 1 sets a title and hides the submit and right header buttons, and any other value shows
 * them. Buttons open other activities through one shared Intent field. notifyData, from the
 * NotifyData callback, brings the pager back to the first page and refreshes that page's fragment.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.callback.NotifyData;
import andr.members2.ui.fragment.bookmanage.FragmentBooked;
import andr.members2.ui.fragment.bookmanage.FragmentBooking;
import andr.members2.ui.fragment.bookmanage.FragmentCancel;
import andr.members2.utils.TextTypeUtils;
import andr.members2.widget.ChooseDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class New_BookingManagement extends BaseActivity implements View.OnClickListener, NotifyData
{
    private Tab mTab;
    private ViewPager vp;
    private RadioGroup radioGroup;
    private List<Fragment> list =new ArrayList<Fragment>();
    private MyFragmentAdapter adapter;
    /**
     * Read from the launching Intent and 0 when absent; only the value 1 changes the layout.
     */
    private int type;
    private Button btnAdd,btnSubmit;
    /**
     * Reused for every launch in onClick, so an extra put on it stays there for later launches
     * from this activity.
     */
    Intent intent=new Intent();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_book_management);
        // type must be read before intiView, which branches on it; initPage then attaches the
        // adapter after the pager and radio listeners are in place.
        type=getIntent().getIntExtra("type",0);
        intiView();
        initPage();
    }
    private void intiView()
    {
        mTab = (Tab)findViewById(R.id.tab);
        vp = findViewById(R.id.vp);
        radioGroup=findViewById(R.id.radioGroup);
        btnAdd=findViewById(R.id.btn_Add);
        btnSubmit=findViewById(R.id.btn_Submit);
        if(type==1)
        {
            mTab.setTitle("预约服务");
            btnSubmit.setVisibility(View.GONE);
            mTab.setBtnRightVisible(View.INVISIBLE);
        }else
        {
            btnSubmit.setVisibility(View.VISIBLE);
            mTab.setBtnRight("预约列表");
        }
        // The style argument is 0 when type is 1 and 2 otherwise, the same test that hid or showed
        // the button above.
        TextTypeUtils.setTextClickStyle(this,btnSubmit,type==1?0:2);
        btnAdd.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // A limit of 3 is more than the two neighbours any page can have among three pages, so all
        // three fragments stay created while the user switches between them.
        vp.setOffscreenPageLimit(3);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            // Relies on the RadioGroup's children being RadioButtons in page order; checking one
            // fires the listener below, which selects the same page again.
            @Override
            public void onPageSelected(int i)
            {
                ((RadioButton)radioGroup.getChildAt(i)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                // Maps each radio id to its page index (booking 0, booked 1, cancel 2); other ids
                // are ignored.
                switch (i)
                {
                    case R.id.rb_Booking:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_Booked:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.rb_Cancel:
                        vp.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    private void initPage()
    {
        FragmentBooking fragmentBooking=new FragmentBooking();
        FragmentBooked fragmentBooked=new FragmentBooked();
        FragmentCancel fragmentcancel=new FragmentCancel();
        list.add(fragmentBooking);
        list.add(fragmentBooked);
        list.add(fragmentcancel);
        // The list is filled before the adapter gets it, so list positions equal pager positions,
        // which notifyData depends on.
        adapter=new MyFragmentAdapter(getSupportFragmentManager(),list);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
    }

    @Override
    public void handlerMessage(Message msg)
    {

    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_Add:
                //增加预约单
                intent.setClass(getApplicationContext(),New_AddBookListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_Submit:
                //预约项目
                intent.setClass(getApplicationContext(),New_ReleaseBookActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                //预约项目额外跳转
                intent.putExtra("type",1);
                intent.setClass(getApplicationContext(),New_BookProjectsActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void requestData1()
    {

    }

    @Override
    public void responseData1(HttpBean bean)
    {

    }
    private void showdialog()
    {
        ChooseDialog chooseDialog = new ChooseDialog(this);
        chooseDialog.setViewType(1);
        chooseDialog.setOnSearchClickListener(new ChooseDialog.OnSearchListener()
        {
            @Override
            public void onSearch(String item_selected)
            {
                Toast.makeText(New_BookingManagement.this,item_selected,Toast.LENGTH_SHORT).show();
            }
        });
        chooseDialog.show();
    }

    @Override
    public void notifyData()
    {
        // Moves to page 0 first, then casts list entry 0, which initPage filled with the
        // FragmentBooking, and asks it to reload.
        vp.setCurrentItem(0);
        FragmentBooking fragmentBooking=(FragmentBooking)list.get(0);
        fragmentBooking.refresh();
    }
}
