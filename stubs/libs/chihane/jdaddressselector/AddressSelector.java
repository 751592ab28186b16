/* Stand-in for JDAddressSelector (chihane:JDAddressSelector, not served): a view with a tab per
 * level and the list of the current level's items. Picking an item asks the DataProvider for the
 * next level; the selection is complete at the last level, or when a level comes back empty, and
 * then goes to the SelectedListener. A tab goes back to its level. */
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {
    private static final int SELECTED_COLOR = 0xFFE4393C;

    private final int deep;
    private final List<List<ISelectAble>> levels = new ArrayList<>();
    private final ISelectAble[] picked;
    private final TextView[] tabs;
    private final LinearLayout view;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DataProvider dataProvider;
    private SelectedListener listener;
    private int shownLevel;

    public AddressSelector(Context context, int deep) {
        this.deep = deep;
        this.picked = new ISelectAble[deep];
        this.tabs = new TextView[deep];
        for (int i = 0; i < deep; i++) {
            levels.add(new ArrayList<>());
        }
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout tabBar = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < deep; i++) {
            TextView tab = new TextView(context);
            tab.setPadding(pad, pad, pad, pad);
            tab.setGravity(Gravity.CENTER);
            final int level = i;
            tab.setOnClickListener(v -> showLevel(level));
            tabs[i] = tab;
            tabBar.addView(tab);
        }
        view.addView(tabBar);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> onItemPicked(position));
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
        updateTabs();
    }

    public View getView() {
        return view;
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        request(0, 0);
    }

    public void setSelectedListener(SelectedListener listener) {
        this.listener = listener;
    }

    private void request(int level, int preId) {
        if (dataProvider == null) {
            return;
        }
        dataProvider.provideData(level, preId, data -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                receive(level, data);
            } else {
                mainHandler.post(() -> receive(level, data));
            }
        });
    }

    private void receive(int level, List<ISelectAble> data) {
        List<ISelectAble> items = levels.get(level);
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        if (items.isEmpty() && level > 0) {
            complete(level);
            return;
        }
        showLevel(level);
    }

    private void onItemPicked(int position) {
        ISelectAble item = levels.get(shownLevel).get(position);
        picked[shownLevel] = item;
        for (int i = shownLevel + 1; i < deep; i++) {
            picked[i] = null;
            levels.get(i).clear();
        }
        updateTabs();
        if (shownLevel + 1 < deep) {
            request(shownLevel + 1, item.getId());
        } else {
            complete(deep);
        }
    }

    /** Hands the picks of the first {@code count} levels to the listener. */
    private void complete(int count) {
        ArrayList<ISelectAble> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            result.add(picked[i]);
        }
        if (listener != null) {
            listener.onAddressSelected(result);
        }
    }

    private void showLevel(int level) {
        if (level > 0 && picked[level - 1] == null) {
            return;
        }
        shownLevel = level;
        adapter.clear();
        for (ISelectAble item : levels.get(level)) {
            adapter.add(item.getName());
        }
        adapter.notifyDataSetChanged();
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < deep; i++) {
            boolean reachable = i == 0 || picked[i - 1] != null;
            tabs[i].setVisibility(reachable ? View.VISIBLE : View.GONE);
            tabs[i].setText(picked[i] != null ? picked[i].getName() : "请选择");
            tabs[i].setTextColor(i == shownLevel ? SELECTED_COLOR : Color.BLACK);
        }
    }
}
