/*
 * Glide transcoder that returns its resource as is, for loads where the decoded and requested
 * types are the same.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {

  /**
   * One shared instance serves every type, because transcode returns its input unchanged.
   */
  public static final IdentityTransformation<?> IDENTITY = new IdentityTransformation<>();

  /**
   * The unchecked cast is harmless because transcode does no type-specific work.
   */
  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> identity() {
    return (ResourceTranscoder<Z, Z>) IDENTITY;
  }

  @Override
  @Nullable
  public Resource<Z> transcode(
      @NonNull Resource<Z> resource, @NonNull Options outTranscodeResources) {
    // The options argument is ignored.
    return resource;
  }
}
