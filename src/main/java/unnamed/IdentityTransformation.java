package unnamed;

public class IdentityTransformation<Z> implements ResourceConverter<Z, Z> {

  /**
   * One shared instance serves every type, because transform returns its input unchanged.
   */
  public static final IdentityTransformation<?> IDENTITY = new IdentityTransformation<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceConverter<Z, Z> identity() {
    return (ResourceConverter<Z, Z>) IDENTITY;
  }

  @Override
  @Nullable
  public Resource<Z> transform(
      @NonNull Resource<Z> resource, @NonNull EncodeOptions outTranscodeResources) {
    return resource;
  }
}
