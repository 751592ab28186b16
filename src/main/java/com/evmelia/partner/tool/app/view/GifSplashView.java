/*
 * Supplies a splash view that shows a looping GIF from the loading layout. onCloseSplash removes
 * that same view from the parent it is given. getSplashView therefore has to run first, since it
 * fills the splashView field that onCloseSplash removes.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmelia.partner.tool.R;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * gif 启动页
 */
public class GifSplashView implements IDCUniMPAppSplashView {
	View splashView;
	Context context;

	@Override
	public View getSplashView(Context context, String appId, String wgtVer, String sp) {

		this.context = context;
		splashView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_gif,null);
		GifImageView gifImageView = splashView.findViewById(R.id.iv_dialog_loading_gif);
		try {
			GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.drawable.loading);
			// A loop count of 0 makes the GIF repeat endlessly.
			gifDrawable.setLoopCount(0);
			gifImageView.setImageDrawable(gifDrawable);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return splashView;
	}

	@Override
	public void onCloseSplash(ViewGroup anim) {
		if(anim != null){

			anim.removeView(splashView);

		}
	}
}
