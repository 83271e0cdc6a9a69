/*
 * Not-cancelable loading dialog whose whole content is one ImageView with the given drawable, on a
 * transparent, untitled window. If the drawable is Animatable, its animation is started each time
 * the dialog starts.
 */
package com.eltevel.location.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

/**
 * The loader shown while a request runs: the given drawable alone, with no title, on a
 * transparent window.
 */
public class MahaEmpProgressDialog extends Dialog {

	private ImageView loaderImageView;

	private MahaEmpProgressDialog(Context context) {
		super(context);
	}

	public static MahaEmpProgressDialog createDialog(Context context, int drawableRes) {
		MahaEmpProgressDialog dialog = new MahaEmpProgressDialog(context);
		// requestWindowFeature must run before setContentView, or Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.loaderImageView = new ImageView(context);
		dialog.loaderImageView.setImageResource(drawableRes);
		dialog.setContentView(dialog.loaderImageView);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Back and outside taps do not close it, so the code that shows it must dismiss it itself.
		dialog.setCancelable(false);
		return dialog;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A drawable that is not Animatable is simply shown as it is.
		if (loaderImageView.getDrawable() instanceof Animatable) {
			((Animatable) loaderImageView.getDrawable()).start();
		}
	}
}
