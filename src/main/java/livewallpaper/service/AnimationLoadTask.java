package livewallpaper.service;

import com.bumptech.glide.Glide;

import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.ByteArrayOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the file named by the "animation" preference into memory and builds gifLoader from it. A
 * missing path or missing file clears hasAnimation.
 */
public final class AnimationLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {

	public final WallpaperEngine owner;
	public final CustomWallpaperService service;

	public AnimationLoadTask(WallpaperEngine owner, CustomWallpaperService service, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
		this.service = service;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((AnimationLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new AnimationLoadTask(owner, service, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			ResultKt.throwOnFailure(result);
			WallpaperEngine engine = owner;
			String animationFilePath = engine.fingerprintPrefs().getString("animation", null);
			if (animationFilePath != null) {
				// hasAnimation is set before the file check. A missing file resets it to false.
				engine.hasAnimation = true;
				File animationFile = new File(animationFilePath);
				if (animationFile.exists()) {
					FileInputStream stream = new FileInputStream(animationFile);
					byte[] bytes;
					try {
						// Reads the whole file, appending anything beyond the reported length.
						long length = animationFile.length();
						// Files larger than Integer.MAX_VALUE bytes fail before any allocation.
						if (length > 2147483647L) {
							throw new OutOfMemoryError("File " + animationFile + " is too big (" + length
									+ " bytes) to fit in memory.");
						}
						int size = (int) length;
						bytes = new byte[size];
						int offset = 0;
						int remaining = size;
						while (remaining > 0) {
							int read = stream.read(bytes, offset, remaining);
							if (read < 0) {
								break;
							}
							remaining -= read;
							offset += read;
						}
						// If the file shrank while being read, the array is cut to the bytes
						// actually read.
						if (remaining > 0) {
							bytes = Arrays.copyOf(bytes, offset);
							Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(this, newSize)");
						} else {
							// If the file grew, one extra byte is probed. The rest is then
							// gathered separately and appended after the first size bytes.
							int read = stream.read();
							if (read != -1) {
								ByteArrayOutputStream extra = new ByteArrayOutputStream(8193);
								extra.write(read);
								ByteStreamsKt.copyTo(stream, extra, 8192);
								int totalSize = extra.size() + size;
								// A negative total means the int sum overflowed.
								if (totalSize < 0) {
									throw new OutOfMemoryError("File " + animationFile + " is too big to fit in memory.");
								}
								byte[] extraBytes = extra.toByteArray();
								bytes = Arrays.copyOf(bytes, totalSize);
								Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(this, newSize)");
								System.arraycopy(extraBytes, 0, bytes, size, extra.size());
							}
						}
					} catch (Throwable error) {
						try {
							throw error;
						} finally {
							CloseableKt.closeFinally(stream, error);
						}
					}
					CloseableKt.closeFinally(stream, null);
					// The buffer wraps the same array, so the parser sees the bytes without a
					// copy.
					ByteBuffer buffer = ByteBuffer.wrap(bytes);
					Glide glide = Glide.get(this.service);
					Intrinsics.checkNotNullExpressionValue(glide, "get(this@CustomWallpaperService)");
					GifBitmapProvider bitmapProvider = new GifBitmapProvider(glide.getBitmapPool(), glide.getArrayPool());
					GifHeaderParser parser = new GifHeaderParser();
					parser.setData(buffer);
					GifHeader headerParser = parser.parseHeader();
					Intrinsics.checkNotNullExpressionValue(headerParser, "GifHeaderParser().setDat\u2026byteBuffer).parseHeader()");
					StandardGifDecoder gifResult = new StandardGifDecoder(bitmapProvider, headerParser, buffer, 1);
					// gifLoader is replaced only after parsing completes. Any exception above
					// leaves the previous value in place.
					engine.gifLoader = gifResult;
					// A fresh draw pass starts the frame loop with the new decoder.
					engine.renderHandler.removeCallbacks(engine.renderRunnable);
					engine.renderHandler.post(engine.renderRunnable);
				} else {
					engine.hasAnimation = false;
				}
			} else {
				engine.hasAnimation = false;
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Checked exceptions such as IOException escape unchanged through the unchecked
			// signature.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so any Throwable passes through as it is.
		throw (T) thrown;
	}
	
}
