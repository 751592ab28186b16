/*
 * Shows a course screen made of a banner, a paged grid of course types, a pull-to-refresh course
 * list and an overlay panel that lists the types. After injection and inflation, initData sets up
 * the lists with adapters that showCourseTypes later replaces. When the fragment is shown and no
 * types are loaded yet, it asks the presenter for types and banners; showCourseTypes then rebuilds
 * the type grid and loads page 1 of the first type. Type selections, refreshes and load-more
 * requests all end in mPresenter.loadCourses with the shared typeId, pageIndex and pageSize, and
 * showCourseList merges each page into courseList. Opening or closing the panel is also posted on
 * the EventBus tag tab_show_college_type.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.app.view.BannerClickHandler;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.CourseListBean;
import com.evmelia.partner.tool.mvp.model.entity.CourseTypeListBean;
import com.evmelia.partner.tool.mvp.presenter.CollegePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.CourseDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.CourseLearnPlanActivity;
import com.evmelia.partner.tool.mvp.ui.adapter.CourseListAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.CourseTypeListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.CourseView;

import app.di.DaggerCollegeFragmentComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ActivityNavigator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.gcssloop.widget.PagerConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * Implements CourseView: its show* callbacks receive type, banner and course data, and requests go
 * out through mPresenter.
 */
public class CollegeFragment extends MyBaseFragment<CollegePresenter> implements CourseView {

    /**
     * The bound views below are assigned by CollegeFragment_ViewBinding from fragment_college, so
     * they must not be private.
     */
    @BindView(R.id.banner_college)
    Banner bannerCollege;
    @BindView(R.id.rv_college_tab_show)
    RecyclerView rvCollegeTabShow;
    @BindView(R.id.app_bar_college)
    AppBarLayout appBarCollege;
    @BindView(R.id.rv_college)
    RecyclerView rvCollege;
    @BindView(R.id.srl_college)
    SmartRefreshLayout srlCollege;
    @BindView(R.id.rv_college_hide_type_list)
    RecyclerView rvCollegeHideTypeList;
    @BindView(R.id.tv_college_hide_type_cancel)
    TextView tvCollegeHideTypeCancel;
    @BindView(R.id.ll_college_hide_type_container)
    LinearLayout llCollegeHideTypeContainer;
    @BindView(R.id.ll_tab_indicator)
    LinearLayout llTabIndicator;

    /**
     * The two adapters drive the tab grid and the overlay panel. Their positions line up because
     * the panel list is a prefix of the tab list, so the same index selects the same entry in
     * both.
     */
    private CourseTypeListAdapter tabTypeAdapter;
    private CourseTypeListAdapter hideTypeAdapter;
    /**
     * Page numbers start at 1. Page 1 means a fresh load that clears courseList in showCourseList,
     * and each load-more adds one.
     */
    private int pageIndex = 1;
    /**
     * The number of items asked for per page. It is also the end-of-data test: a page with fewer
     * items stops further load-more.
     */
    private int pageSize = 10;
    /**
     * The type id sent with every loadCourses call; every selection path sets it.
     */
    private int typeId;
    /**
     * Backs the tab adapter. It is filled only in showCourseTypes, so a non-empty typeList means
     * that method has run and pagerLayoutManager exists.
     */
    private List<CourseTypeListBean> typeList = new ArrayList<>();
    /**
     * Backs courseListAdapter. It is changed in place and then the adapter is notified, so it must
     * never be swapped for a new list.
     */
    private List<CourseListBean> courseList = new ArrayList<>();
    private CourseListAdapter courseListAdapter;
    /**
     * The latest AppBarLayout vertical offset: 0 when the bar is fully expanded and negative while
     * it collapses.
     */
    private int appBarOffset;
    /**
     * Turns false once an empty banner list arrives. showTypePanelAt uses it to choose the panel's
     * top margin.
     */
    private boolean hasBanner = true;

    public static CollegeFragment newInstance() {
        return new CollegeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, passes this fragment as the module
        // and injects this fragment's fields.
        DaggerCollegeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_college, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Creates the adapters before any data callback touches courseListAdapter or the type
        // adapters.
        initRecyclerViews();
        bindListeners();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Types and banners are loaded only when the fragment becomes visible. An empty typeList
        // means no types have arrived yet, so the request repeats on every show until a non-empty
        // type list comes back.
        if (!hidden){
            if (typeList.size() == 0){
                mPresenter.loadCourseTypes();
                mPresenter.loadBanners();
            }
        }
    }

    /**
     * Handles login status posted under the login_status tag. On login, once types are loaded, it
     * moves both lists back to position 1 (the preselected entry), scrolls the tab grid to its
     * first page and reloads page 1. The typeList check also ensures that pagerLayoutManager has
     * been created.
     */
    @Subscriber(tag = "login_status")
    public void refreshStatus(boolean status){
        if (status && typeList.size() != 0){
            hideTypeAdapter.selectItem(1);
            typeId = tabTypeAdapter.selectItem(1);
            pagerLayoutManager.scrollToPage(0);
            pageIndex = 1;
            mPresenter.loadCourses(typeId,pageIndex,pageSize);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCourseTypes(List<CourseTypeListBean> data) {
        // An empty result keeps whatever type lists are already showing.
        if (data.size() == 0) return;

        typeList.clear();
        // Two fixed entries lead the list, both with id 0. Position 0 opens the learning plan
        // instead of filtering (see onTabItemClick and onHideTypeClick), and position 1 starts out
        // selected.
        CourseTypeListBean myCollect = new CourseTypeListBean();
        myCollect.setName("我的收藏");
        myCollect.setId(0);
        myCollect.setSelect(false);
        typeList.add(myCollect);
        CourseTypeListBean recommend = new CourseTypeListBean();
        recommend.setName("推荐课程");
        recommend.setId(0);
        recommend.setSelect(true);
        typeList.add(recommend);
        typeList.addAll(data);

        List<String> titleList = new ArrayList<>();
        titleList.clear();
        for (int i = 0; i < typeList.size(); i++) {
            titleList.add(typeList.get(i).getName());
        }

        // More than four entries need two rows of four. For example, 3 server types plus the 2
        // fixed entries make 5, which gives a height of 155dp and two rows.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvCollegeTabShow.getLayoutParams();
        if (typeList.size() > 4) {
            layoutParams.height = SizeUtils.dp2px(155);
        } else {
            layoutParams.height = SizeUtils.dp2px(80);
        }
        rvCollegeTabShow.setLayoutParams(layoutParams);

        // The row count follows the same rule as the height (2 or 1) with 4 columns, so one page
        // of the two-row grid holds 8 entries.
        pagerLayoutManager = new PagerGridLayoutManager(
                typeList.size() > 4 ? 2 : 1,
                4,
                1);

        rvCollegeTabShow.setLayoutManager(pagerLayoutManager);
        PagerGridSnapHelper helper = new PagerGridSnapHelper();
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set. Clearing
        // the old helper's listener first lets showCourseTypes run more than once.
        rvCollegeTabShow.setOnFlingListener(null);
        helper.attachToRecyclerView(rvCollegeTabShow);

        PagerConfig.setShowLog(true);
        // The panel list is copied before the 全部 entry is appended, so only the tab grid gets that
        // entry, and only past 8 entries; tapping it opens the panel. For example, with 10 entries
        // the tab grid shows 11 and the panel shows 10.
        List<CourseTypeListBean> typeHideList = new ArrayList<>();
        typeHideList.addAll(typeList);
        if (typeList.size() > 8) {
            CourseTypeListBean last = new CourseTypeListBean();
            last.setLast(true);
            last.setName("全部");
            typeList.add(last);
        }
        // Replaces the adapters made in initRecyclerViews, and sets different click handlers from
        // the ones set there.
        hideTypeAdapter = new CourseTypeListAdapter(R.layout.item_course_type_list, typeHideList);
        tabTypeAdapter = new CourseTypeListAdapter(R.layout.item_course_type_list, typeList);
        rvCollegeHideTypeList.setAdapter(hideTypeAdapter);
        rvCollegeTabShow.setAdapter(tabTypeAdapter);
        hideTypeAdapter.setOnItemClickListener(this::onHideTypeClick);
        tabTypeAdapter.setOnItemClickListener(this::onTabItemClick);
        appBarCollege.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarScrolled);

        List<View> viewList = new ArrayList<>();
        // Adds one indicator dot per page of 8 and highlights the first. With 10 panel entries
        // that is 10/8+1 = 2 dots.
        if (typeHideList.size() > 8){
            llTabIndicator.setVisibility(View.VISIBLE);
            for (int i = 0; i < typeHideList.size()/8+1; i++) {
                View view = new View(getActivity());
                view.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(14),SizeUtils.dp2px(4)));
                if (i == 0){
                    view.setBackgroundResource(R.mipmap.icon_mall_indicator1);
                }else {
                    view.setBackgroundResource(R.mipmap.icon_mall_indicator0);
                }
                viewList.add(view);
                llTabIndicator.addView(view);
            }
        }

        // Highlights the dot whose index equals the selected page and dims the others. The
        // callback's pageIndex parameter hides the paging field of the same name.
        pagerLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {

            @Override
            public void onPageSelect(int pageIndex) {
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    if (i == pageIndex){
                        view.setBackgroundResource(R.mipmap.icon_mall_indicator1);
                    }else {
                        view.setBackgroundResource(R.mipmap.icon_mall_indicator0);
                    }
                }
                llTabIndicator.invalidate();
            }

            @Override
            public void onPageSizeChanged(int selectedPosition) {}
        });

        // typeList.get(0) is the first fixed entry. Its id 0 equals that of the preselected entry,
        // so the first load asks for page 1 of type 0.
        typeId = typeList.get(0).getId();
        pageIndex = 1;
        mPresenter.loadCourses(typeId,pageIndex,pageSize);
    }

    @Override
    public void showCourseBanner(List<BannerBean> data) {
        // With no banners, the banner view is hidden and hasBanner turns false, which moves the
        // type panel to the top in showTypePanelAt.
        if (data.size() == 0){
            bannerCollege.setVisibility(View.GONE);
            hasBanner = false;
            return;
        }
        List<String> imgUrls = new ArrayList<>();
        for (BannerBean banner : data){
            imgUrls.add(banner.getImage());
        }
        // Each URL reaches the loader as the path object. Each image gets 20dp padding on both
        // sides, is stretched with FIT_XY and is loaded with 15dp rounded corners.
        bannerCollege.setImageLoader(new ImageLoader() {
            @Override
            public ImageView createImageView(Context context) {
                ImageView imageView = super.createImageView(context);
                imageView.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
                return imageView;
            }

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mImageLoader.loadImage(
                        context,
                        ImageConfigImpl
                                .builder()
                                .imageRadius(SizeUtils.dp2px(15))
                                .url(String.valueOf(path))
                                .imageView(imageView)
                                .build()
                );
            }
        });
        bannerCollege.setImages(imgUrls);
        // BannerClickHandler receives the full bean list, not just the image URLs.
        bannerCollege.setOnBannerListener(new BannerClickHandler(data));
        bannerCollege.start();
    }

    @Override
    public void showCourseList(List<CourseListBean> data) {
        // Ends both the refresh and the load-more state, because this one callback answers either
        // request. The no-more-data flag is cleared here and set again below if this page is
        // short.
        srlCollege.finishRefresh();
        srlCollege.finishLoadMore();
        srlCollege.setNoMoreData(false);

        // An empty first page puts the empty-state view on the adapter.
        if (pageIndex == 1 && data.size() == 0) {
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_college_list_empty, null);
            courseListAdapter.setEmptyView(emptyView);
        }

        // A short page ends paging. With pageSize 10, a page of 4 items turns off further
        // load-more.
        if (data.size() < pageSize) {
            srlCollege.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the list and later pages append to it. For example, a refresh clears the
        // list and adds page 1, then a load-more appends page 2.
        if (pageIndex == 1) {
            courseList.clear();
        }
        courseList.addAll(data);
        courseListAdapter.notifyDataSetChanged();
    }

    private void initRecyclerViews() {
        // These adapters and their click handlers are used until showCourseTypes builds new ones.
        // Both wrap typeList, so selection flags set by selectType show up in each.
        tabTypeAdapter = new CourseTypeListAdapter(R.layout.item_course_type_list, typeList);
        rvCollegeTabShow.setAdapter(tabTypeAdapter);
        hideTypeAdapter = new CourseTypeListAdapter(R.layout.item_course_type_list, typeList);
        // The panel uses a 4-column grid. This layout manager stays in place when showCourseTypes
        // swaps the panel's adapter.
        rvCollegeHideTypeList.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException thrown during layout is printed rather than
                // propagated, so the panel grid's layout carries on.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvCollegeHideTypeList.setAdapter(hideTypeAdapter);
        tabTypeAdapter.setOnItemClickListener(this::onTabClick);
        hideTypeAdapter.setOnItemClickListener(this::onHideTypeSelected);

        courseListAdapter = new CourseListAdapter(R.layout.item_course_list, courseList);
        rvCollege.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // The same guard applies to the course list's layout.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvCollege.setAdapter(courseListAdapter);

        srlCollege.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page of the current type. Refresh restarts at page
                // 1, which showCourseList treats as a replacement.
                pageIndex++;
                mPresenter.loadCourses(typeId, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.loadCourses(typeId, pageIndex, pageSize);
            }
        });
        courseListAdapter.setOnItemClickListener(this::onCourseClick);
    }

    private void bindListeners() {
        appBarCollege.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        tvCollegeHideTypeCancel.setOnClickListener(this::onHideTypeCancelClick);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Keeps the offset for showTypePanelAt.
        appBarOffset = verticalOffset;
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int position) {
        selectType(position);
    }

    private void onHideTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        selectType(position);
    }

    private void selectType(int pos) {
        // Marks only pos as selected, takes its id as typeId, refreshes both adapters, closes the
        // panel and reloads page 1. It is used by the click handlers set in initRecyclerViews.
        for (int i = 0; i < typeList.size(); i++) {
            CourseTypeListBean r = typeList.get(i);
            if (i == pos) {
                r.setSelect(true);
                typeId = r.getId();
            } else {
                r.setSelect(false);
            }
        }
        hideTypeAdapter.notifyDataSetChanged();
        tabTypeAdapter.notifyDataSetChanged();
        llCollegeHideTypeContainer.setVisibility(View.GONE);

        pageIndex = 1;
        mPresenter.loadCourses(typeId, pageIndex, pageSize);
    }

    private void onCourseClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The course id is passed to CourseDetailActivity under the key courseId.
        bundle.putInt("courseId",courseList.get(position).getId());
        ActivityNavigator.startActivityWithBundle(CourseDetailActivity.class,bundle);
    }

    private void onHideTypeCancelClick(View view) {
        hideTypePanel();
    }

    private void onHideTypeClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 is the first fixed entry: it opens the learning plan and closes the panel
        // without changing the filter.
        if (position == 0) {
            ActivityNavigator.startActivity(CourseLearnPlanActivity.class);
            hideTypePanel();
            return;
        }

        // The same index selects in both adapters because the panel list is a prefix of the tab
        // list. The tab adapter's return value becomes typeId, and the tab grid then scrolls to
        // the page that holds this entry.
        typeId = tabTypeAdapter.selectItem(position);
        hideTypeAdapter.selectItem(position);
        hideTypePanel();
        pageIndex = 1;
        mPresenter.loadCourses(typeId, pageIndex, pageSize);
        scrollToTypePage(position);
    }

    /**
     * 把选中的推荐类型所在的tab滚动至可见范围
     * @param position 在当前集合中的位置
     */
    private void scrollToTypePage(int position) {
        // Maps a position to its page of 8, which works out to position / 8. Position 7 gives temp
        // 8 and count 1, which drops to page 0; position 8 gives temp 9 and page 1; position 15
        // gives 16 and 2, which drops to 1.
        int temp = position + 1;
        int count = temp / 8;
        if (temp % 8 == 0 && count != 0) {
            count = count - 1;
        }
        pagerLayoutManager.scrollToPage(count);
    }

    private void hideTypePanel() {
        // Hides the panel and posts false under tab_show_college_type for subscribers of that tag;
        // showTypePanel posts true.
        llCollegeHideTypeContainer.setVisibility(View.GONE);
        EventBus.getDefault().post(false, "tab_show_college_type");
    }

    /**
     * Created in showCourseTypes and null before that. The page listener, scrollToTypePage and
     * refreshStatus use it.
     */
    PagerGridLayoutManager pagerLayoutManager;

    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The appended last entry, present only when there are more than 8 entries, opens the full
        // panel. Position 0 opens the learning plan. Any other entry becomes the filter and
        // reloads page 1.
        if (typeList.get(position).isLast()) {
            showTypePanelAt();
        } else if (position == 0) {
            ActivityNavigator.startActivity(CourseLearnPlanActivity.class);
        } else {
            tabTypeAdapter.selectItem(position);
            hideTypeAdapter.selectItem(position);
            typeId = tabTypeAdapter.selectItem(position);
            pageIndex = 1;
            mPresenter.loadCourses(typeId, pageIndex, pageSize);
        }
    }

    /**
     * 按AppBar偏移设置位置后展示全部分类
     */
    private void showTypePanelAt() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llCollegeHideTypeContainer.getLayoutParams();
        // Without a banner, the panel sits at the top of its parent.
        if (!hasBanner) {
            layoutParams.topMargin = 0;
        } else {
            // AppBar offsets are 0 when fully expanded and negative as the bar collapses, so the
            // panel moves up with it. For example, an offset of -60 gives SizeUtils.dp2px(175) - 60.
            layoutParams.topMargin = SizeUtils.dp2px(175) + appBarOffset;
        }
        llCollegeHideTypeContainer.setLayoutParams(layoutParams);
        showTypePanel();
    }

    private void showTypePanel() {
        llCollegeHideTypeContainer.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(true, "tab_show_college_type");
    }

    private void onAppBarScrolled(AppBarLayout appBarLayout, int verticalOffset) {
        // Registered in showCourseTypes. It logs each offset and keeps appBarOffset current, as
        // onAppBarOffsetChanged does.
        LogUtils.debugInfo("appbar----------------" + verticalOffset);
        appBarOffset = verticalOffset;
    }
}
