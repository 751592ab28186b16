/*
 * Pages a fragment list supplied by the caller in a ViewPager. Whenever the pager restores or
 * caches a fragment that differs from the list's current one, the list's fragment is swapped in.
 * Because getItemPosition always reports POSITION_NONE, notifyDataSetChanged makes the pager
 * rebuild every page, and instantiateItem then puts in the fragment now at each position.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Stored as given, so getCount and getItem reflect any later changes the caller makes to
        // this list.
        this.fragments = fragments;
        fragmentManager = fm;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state or created earlier, and
        // that need not be the instance now in the list.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String fragmentTag = fragment.getTag();
        //如果fragment还是同一个，就不更换了
        if (fragment != getItem(position)) {
            //如果不是同一个，那么就移除原来的,然后换上新的fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            //移除旧的Fragment
            ft.remove(fragment);
            //换成新的Fragment
            fragment = getItem(position);
            //添加新Fragment时沿用前面获得的tag
            ft.add(container.getId(), fragment, fragmentTag);
            ft.attach(fragment);
            // Allows the commit even after the host has saved its state, at the cost that this
            // swap may be lost if that state is later restored.
            ft.commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // 默认是POSITION_UNCHANGED，表示数据没变化不用更新；
        // 返回POSITION_NONE时，notifyDataSetChanged会重新创建页面
        return PagerAdapter.POSITION_NONE;
    }
}
