/*
 * Stand-in for the phone's camera hardware (android.hardware.Camera) and its preview surface, which
 * Robolectric lacks: Robolectric never creates a SurfaceView's surface and its camera takes empty pictures.
 * SurfaceShadow reports a SurfaceView's surface created (and sized) once the view is attached, as the
 * window system does; CameraShadow hands the JPEG callback a real JPEG: the file set with picture(FILE),
 * else a plain 640x480 frame. Use with @Config(shadows = {PhoneCamera.CameraShadow.class,
 * PhoneCamera.SurfaceShadow.class}) and @GraphicsMode(NATIVE).
 */
package device;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

public class PhoneCamera {

	private static File picture;

	/** The next pictures taken show this JPEG file (null: a plain frame). */
	public static void picture(File jpeg) {
		picture = jpeg;
	}

	static byte[] jpeg() throws Exception {
		if (picture != null) return Files.readAllBytes(picture.toPath());
		Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		frame.eraseColor(Color.rgb(90, 140, 200));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}

	@Implements(Camera.class)
	public static class CameraShadow extends ShadowCamera {

		@RealObject
		private Camera camera;

		@Implementation
		@Override
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			if (shutter != null) shutter.onShutter();
			if (jpeg == null) return;
			try {
				jpeg.onPictureTaken(jpeg(), camera);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new IllegalStateException("no picture", e);
			}
		}
	}

	@Implements(SurfaceView.class)
	public static class SurfaceShadow extends ShadowSurfaceView {

		@RealObject
		private SurfaceView view;

		@Implementation
		@Override
		protected void onAttachedToWindow() {
			super.onAttachedToWindow();
			final FakeSurfaceHolder holder = getFakeSurfaceHolder();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
					holder.emitSurfaceChanged(android.graphics.PixelFormat.RGBA_8888, Math.max(view.getWidth(), 480), Math.max(view.getHeight(), 640));
				}
			});
		}
	}
}
