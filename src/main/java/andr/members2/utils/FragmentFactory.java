/*
 * Creates lists of page fragments, one for each page number from 1 to pageSize, either by direct
 * construction or by reflection. The instance methods are reached through getInstance, which
 * returns one FragmentFactory created lazily by the Helper holder class. The static getFragments
 * overloads need no instance. They put the page number, and optionally a type string, into each
 * fragment's arguments Bundle. A pageSize of zero or less gives an empty list.
 */
package andr.members2.utils;

import andr.members2.base.MyFragment;
import andr.members2.bean.ParameterBean;
import andr.members2.ui.fragment.baobiao.PayAnalyzeFragment;
import andr.members2.ui.fragment.service.AddNewVipFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:  Fragment生成工厂类  构建某一个具体的Fragment
 */

public class FragmentFactory {
    private FragmentFactory(){

    }

    public static FragmentFactory getInstance(){
        return Helper.mFragmentFactory;
    }

    // 生成参数类
    public List<Fragment> createParameterFragments(int pageSize){
        List<Fragment> list = new ArrayList<>();
        for(int i = 0; i < pageSize;){
            // The ++i inside the argument is the loop's only increment, so pages are numbered from
            // 1: pageSize 3 gives fragments 1, 2 and 3.
            list.add(new PayAnalyzeFragment(++ i));
        }
        return list;
    }

    // 生成带有请求参数的VipListFragment
    public List<MyFragment> createVipListFragments(ParameterBean parameterBean, int pageSize){
        List<MyFragment> list = new ArrayList<>();
        for(int i =1 ; i <= pageSize; i ++){
            // The same ParameterBean is passed on every call, with its page number reset before
            // each one. After the loop it holds pageSize.
            parameterBean.setPageNo(i);
            list.add(AddNewVipFragment.getInstant(parameterBean));
        }
        return list;
    }


    /**
     * 根据类型生成相同的fragment
     */
    public static List<Fragment> getFragments(Class pClasszz, int pageSize){
        List<Fragment> list = new ArrayList<>();
        Fragment frag = null;
        for(int i = 1; i <= pageSize; i ++){
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", i);
                // newInstance needs an accessible no-argument constructor. If it fails, the stack
                // trace is printed and the fragments built so far are returned, which may be none.
                frag = (Fragment)pClasszz.newInstance();
                frag.setArguments(bundle);
                list.add(frag);
            } catch (InstantiationException e) {
                e.printStackTrace();
                return list;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return list;
            }
        }
        return list;
    }

    /**
     * 带参数的fragment
     * @param pClasszz
     * @param pageSize
     * @return
     */
    public static List<Fragment> getFragments(Class pClasszz, int pageSize, String param){
        List<Fragment> list = new ArrayList<>();
        Fragment frag = null;
        for(int i = 1; i <= pageSize; i ++){
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", i);
                bundle.putString("type", param);
                frag = (Fragment)pClasszz.newInstance();
                frag.setArguments(bundle);
                list.add(frag);
            } catch (InstantiationException e) {
                e.printStackTrace();
                return list;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return list;
            }
        }
        return list;
    }

    private static class Helper{
        private static FragmentFactory mFragmentFactory = new FragmentFactory();
    }
}
