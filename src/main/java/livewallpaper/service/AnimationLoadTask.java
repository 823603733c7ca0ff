package livewallpaper.service;

import com.bumptech.glide.Glide;

import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

import hc.y_2;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import nb.z_2;

/**
 * Reads the file named by the "animation" preference into memory and builds gifLoader from it. A
 * missing path or missing file clears hasAnimation.
 */
public final class AnimationLoadTask extends tb.i_2 implements yb.e_2 {

	public final WallpaperEngine owner;
	public final CustomWallpaperService service;

	public AnimationLoadTask(WallpaperEngine owner, CustomWallpaperService service, rb.e_2 continuation) {
		super(2, continuation);
		this.owner = owner;
		this.service = service;
	}

	@Override
	public final Object g(Object scope, Object continuation) {
		return ((AnimationLoadTask) h((y_2) scope, (rb.e_2) continuation)).l(z_2.a);
	}

	@Override
	public final rb.e_2 h(Object scope, rb.e_2 continuation) {
		return new AnimationLoadTask(owner, service, continuation);
	}

	@Override
	public final Object l(Object result) {
		try {
			nb.a_2.s(result);
			int i = WallpaperEngine.counter;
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
							ia.b_2.r(bytes, "copyOf(this, newSize)");
						} else {
							// If the file grew, one extra byte is probed. The rest is then
							// gathered separately and appended after the first size bytes.
							int read = stream.read();
							if (read != -1) {
								xb.a_2 extra = new xb.a_2(8193);
								extra.write(read);
								ib.d_2.o(stream, extra);
								int totalSize = extra.size() + size;
								// A negative total means the int sum overflowed.
								if (totalSize < 0) {
									throw new OutOfMemoryError("File " + animationFile + " is too big to fit in memory.");
								}
								byte[] extraBytes = extra.a();
								bytes = Arrays.copyOf(bytes, totalSize);
								ia.b_2.r(bytes, "copyOf(this, newSize)");
								ob.i_2.w(extraBytes, size, 0, bytes, extra.size());
							}
						}
					} catch (Throwable error) {
						try {
							throw error;
						} finally {
							nb.a_2.f(stream, error);
						}
					}
					nb.a_2.f(stream, null);
					// The buffer wraps the same array, so the parser sees the bytes without a
					// copy.
					ByteBuffer buffer = ByteBuffer.wrap(bytes);
					Glide glide = Glide.get(this.service);
					ia.b_2.r(glide, "get(this@CustomWallpaperService)");
					p4.b_2 bitmapProvider = new p4.b_2(glide.a, glide.d);
					d4.d_2 parser = new d4.d_2();
					parser.f(buffer);
					d4.c_2 headerParser = parser.b();
					ia.b_2.r(headerParser, "GifHeaderParser().setDat\u2026byteBuffer).parseHeader()");
					d4.e_2 gifResult = new d4.e_2(bitmapProvider, headerParser, buffer, 1);
					// gifLoader is replaced only after parsing completes. Any exception above
					// leaves the previous value in place.
					engine.gifLoader = gifResult;
				} else {
					engine.hasAnimation = false;
				}
			} else {
				engine.hasAnimation = false;
			}
			return z_2.a;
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
