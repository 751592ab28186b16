/*
 * Sends JPush alias or tag requests and remembers each request's options under its sequence
 * number. A result callback elsewhere can look the options up with get and then clear them with
 * remove. A single lazily created instance holds that map. The order that keeps it consistent is:
 * execute, then get when the result arrives, then remove.
 */
package push;

import android.content.Context;
import android.util.SparseArray;

import com.jess.arms.utils.LogUtils;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名 / 标签操作。sequence 区分每次请求，请求参数按 sequence 保存以便查询。
 */
public class PushManager {

    /**
     * These are the values that PushOptions.action may hold. Any other value is logged and
     * dropped.
     */
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static PushManager instance;

    /**
     * Keyed by sequence. A repeated sequence replaces the earlier entry, so callers need a new
     * sequence for each request.
     */
    private final SparseArray<PushOptions> pendingActions = new SparseArray<>();

    private PushManager() {
    }

    /**
     * synchronized makes concurrent first calls share one instance.
     */
    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * 执行别名（overwrite 为 true）或标签操作
     */
    public void execute(Context context, int sequence, PushOptions options) {
        // Returns before storing anything, so a null argument leaves no pending entry.
        if (context == null || options == null) {
            LogUtils.warnInfo("push action ignored: context or options is null");
            return;
        }
        // Stored before the SDK call so the entry already exists when the result callback looks it
        // up.
        pendingActions.put(sequence, options);
        if (options.overwrite) {
            switch (options.action) {
                case ACTION_SET:
                    // The same sequence is passed to JPush so its result can be matched back to
                    // the entry stored above.
                    JPushInterface.setAlias(context, sequence, options.alias);
                    break;
                case ACTION_DELETE:
                    JPushInterface.deleteAlias(context, sequence);
                    break;
                default:
                    LogUtils.warnInfo("unsupported alias action: " + options.action);
                    // The unsupported action never reached JPush, so no callback will clear this
                    // entry and it is removed here.
                    pendingActions.remove(sequence);
                    break;
            }
        } else {
            switch (options.action) {
                case ACTION_SET:
                    // Tags only support ACTION_SET. A delete with overwrite false ends up in the
                    // default branch below.
                    JPushInterface.setTags(context, sequence, options.tags);
                    break;
                default:
                    LogUtils.warnInfo("unsupported tag action: " + options.action);
                    pendingActions.remove(sequence);
                    break;
            }
        }
    }

    /**
     * sequence 对应的请求参数，没有时返回 null
     */
    public PushOptions get(int sequence) {
        // Returns null both for an unknown sequence and for one that was already removed.
        return pendingActions.get(sequence);
    }

    /**
     * 请求完成后移除
     */
    public void remove(int sequence) {
        pendingActions.remove(sequence);
    }

    /**
     * 一次推送设置请求
     */
    public static class PushOptions {
        /** ACTION_SET / ACTION_DELETE（仅别名） */
        public int action;
        /** 标签 */
        public Set<String> tags;
        /** 别名 */
        public String alias;
        /** true：别名操作；false：标签操作 */
        public boolean overwrite;

        @Override
        public String toString() {
            return "PushOptions{action=" + action + ", tags=" + tags + ", alias='" + alias + "', overwrite=" + overwrite + "}";
        }
    }
}
