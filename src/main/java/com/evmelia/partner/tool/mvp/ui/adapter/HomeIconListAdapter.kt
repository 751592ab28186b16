/*
 * Shows home icons whose images come from the app component's ImageLoader. On the item with id 8,
 * when badgeCount is nonzero, it also shows a pulsing "待处理" badge with the count capped at 99. The
 * loader is fetched the first time a view holder is created, so it is ready before convert binds
 * any row. Every other item, or a zero count, hides the badge.
 */
package com.evmelia.partner.tool.mvp.ui.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.view.AnimatorPlayer
import com.evmelia.partner.tool.app.view.Techniques
import com.evmelia.partner.tool.mvp.model.entity.HomeIconBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.http.imageloader.glide.ImageConfigImpl

class HomeIconListAdapter protected constructor() : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(0) {

    private var imageLoader: ImageLoader? = null

    private var imageComponent: AppComponent? = null

    /**
     * 0 hides the badge on every row.
     */
    private var badgeCount = 0

    /**
     * Plays the small pulse on the badge in cycles of 1000 ms, repeating without end.
     */
    private fun startPulseAnimation(target: View) {
        AnimatorPlayer.with(Techniques.PulseSmall)
                .setDuration(1000)
                .setRepeat(ValueAnimator.INFINITE)
                .setPivot(java.lang.Float.MAX_VALUE, java.lang.Float.MAX_VALUE)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .addAnimatorListener(EmptyAnimatorListener())
                .playOn(target)
    }

    protected override fun convert(helper: BaseViewHolder, item: HomeIconBean) {

        val messageCountTextView = helper.getView<TextView>(R.id.tv_message_tip_title)

        // Depends on imageLoader having been set in onCreateViewHolder, which runs before any row
        // is bound.
        imageLoader!!.loadImage(context,
                ImageConfigImpl.builder()
                        .url(item.image)
                        .imageView(helper.getView<ImageView>(R.id.iv_home_icon))
                        .build())

        // For example, a badgeCount of 150 shows "待处理 99", and 5 shows "待处理 5".
        if (item.id == 8 && badgeCount != 0) {
            var count = badgeCount
            if (count > 99) {
                count = 99
            }

            messageCountTextView.text = "待处理 $count"

            startPulseAnimation(messageCountTextView)
            messageCountTextView.visibility = View.VISIBLE
        } else {
            // Hiding the badge here also clears it from a recycled holder that last showed the
            // badge.
            messageCountTextView.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Fetched once from the parent's context; holders created later reuse the same loader.
        if (imageComponent == null) {
            imageComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = imageComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * A listener whose callbacks do nothing, passed to addAnimatorListener.
     */
    class EmptyAnimatorListener internal constructor() : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }
}
