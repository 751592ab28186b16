/*
 * Hosts one fragment in a bare activity for Robolectric tests. initData builds a FrameLayout
 * container, creates ExchangeRecordPageFragment or the class the "fragment" extra names, gives it
 * the intent extras as arguments and adds it at once, so page holds a live fragment when setup()
 * returns.
 */
package com.evmelia.partner.tool.machines;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.ui.fragment.ExchangeRecordPageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Test host for a fragment whose own host is not in the tree: ExchangeRecordPageFragment, or the one
 * the "fragment" extra names. The intent's extras are its arguments.
 */
public class PageHostActivity extends MyBaseActivity<IPresenter> {
    /**
     * Id of the root FrameLayout and of the container the fragment is added to; it only has to
     * match between setId and add.
     */
    static final int CONTAINER = 0x7f7f0001;
    Fragment page;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(this);
        root.setId(CONTAINER);
        setContentView(root);
        String fragment = getIntent().getStringExtra("fragment");
        page = fragment == null ? new ExchangeRecordPageFragment()
                : getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragment);
        // Arguments are set before the transaction, so the fragment sees them from its first
        // lifecycle call.
        page.setArguments(getIntent().getExtras());
        // commitNow runs the transaction synchronously, so the fragment's views exist before a
        // test looks for them.
        getSupportFragmentManager().beginTransaction().add(CONTAINER, page).commitNow();
    }
}
