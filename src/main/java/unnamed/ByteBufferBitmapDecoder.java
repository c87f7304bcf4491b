/*
 * Decodes an encoded image held in a ByteBuffer into a Bitmap on API 28 and up. It wraps the
 * buffer as an ImageDecoder source and hands it, with the target size and options, to Glide's
 * bitmap decoding logic.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A Decoder that uses an {@link ImageDecoder} to decode a Bitmap from a ByteBuffer.
 */
@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

  public final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

  @Override
  public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
      @NonNull Options options)
      throws IOException {
    ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
    return bitmapDecoder.decode(imageSource, width, height, options);
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
      throws IOException {
    // Accepts every buffer without inspecting it, so unreadable data only shows up as an
    // IOException from decode.
    return true;
  }

}
