/*
 * Typed request builder that narrows the return type of RequestBuilder's chain methods to
 * GlideRequest, so a fluent chain started here keeps this subtype. Each override calls the same
 * method on the superclass and casts the result, with no logic of its own; f1 is the one
 * exception, building a new instance itself. The casts are unchecked, so they hold only while the
 * superclass returns a GlideRequest, such as this object or a copy of it. The two constructors
 * mirror the superclass: one starts from the Glide instance and a RequestManager, the other starts
 * from another builder under a new transcode class.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Implements Cloneable so the clone override can defer to the superclass copy; the cast in clone
 * holds as long as that copy keeps this runtime class.
 */
public class GlideRequest<TranscodeType>
    extends
    RequestBuilder<TranscodeType>
    implements Cloneable
{
  /**
   * Passes another builder of any transcode type and a new transcodeClass to the superclass; f1
   * uses it to derive a File-typed request from this one.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Passes the Glide instance, RequestManager and Context straight to the superclass; results are
   * typed as transcodeClass.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> s0(@NonNull Transformation<Bitmap> arg0) {
    return (GlideRequest<TranscodeType>) super.s0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> t0(@NonNull Class<Y> arg0,
      @NonNull Transformation<Y> arg1) {
    return (GlideRequest<TranscodeType>) super.t0(arg0, arg1);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> u0(int arg0) {
    return (GlideRequest<TranscodeType>) super.u0(arg0);
  }

  /**
   * Both int arguments are forwarded unchanged; no range is checked here.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> override(int arg0, int arg1) {
    return (GlideRequest<TranscodeType>) super.override(arg0, arg1);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> w0(@DrawableRes int arg0) {
    return (GlideRequest<TranscodeType>) super.w0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> x0(@Nullable Drawable arg0) {
    return (GlideRequest<TranscodeType>) super.x0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> y0(@NonNull ps4 arg0) {
    return (GlideRequest<TranscodeType>) super.y0(arg0);
  }

  /**
   * The type parameter Y ties the option to its value, so a value of the wrong type fails at
   * compile time rather than reaching the superclass.
   */
  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> arg0, @NonNull Y arg1) {
    return (GlideRequest<TranscodeType>) super.set(arg0, arg1);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> F0(@NonNull ts2 arg0) {
    return (GlideRequest<TranscodeType>) super.F0(arg0);
  }

  /**
   * The FloatRange bound of 0.0 to 1.0 is enforced only by lint on constant arguments; any float
   * still reaches the superclass unchanged at runtime.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> G0(@FloatRange(
      from =  0.0,
      to =  1.0
  ) float arg0) {
    return (GlideRequest<TranscodeType>) super.G0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> H0(boolean arg0) {
    return (GlideRequest<TranscodeType>) super.H0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> T0(@Nullable RequestListener<TranscodeType> arg0) {
    return (GlideRequest<TranscodeType>) super.T0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme arg0) {
    return (GlideRequest<TranscodeType>) super.theme(arg0);
  }

  /**
   * f1 also calls apply; because this override already returns GlideRequest, f1 needs no cast of
   * its own.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> arg0) {
    return (GlideRequest<TranscodeType>) super.apply(arg0);
  }

  /**
   * Marked deprecated, yet it still forwards like the rest.
   */
  @Override
  @CheckResult
  @NonNull
  @Deprecated
  public GlideRequest<TranscodeType> G1(float arg0) {
    return (GlideRequest<TranscodeType>) super.G1(arg0);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> e() {
    return (GlideRequest<TranscodeType>) super.e();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> H1(@Nullable RequestBuilder<TranscodeType> arg0) {
    return (GlideRequest<TranscodeType>) super.H1(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> h() {
    return (GlideRequest<TranscodeType>) super.h();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> arg0) {
    return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> i() {
    return (GlideRequest<TranscodeType>) super.i();
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... arg0) {
    return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> j() {
    return (GlideRequest<TranscodeType>) super.j();
  }

  /**
   * IntRange from 0 lets lint reject a negative constant timeout; nothing here checks the value
   * before forwarding it.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> timeout(@IntRange(from =  0) int arg0) {
    return (GlideRequest<TranscodeType>) super.timeout(arg0);
  }

  /**
   * Narrows Object's clone type so the copy can keep chaining as a GlideRequest without a cast at
   * the call site.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> L0(@NonNull Transformation<Bitmap> arg0) {
    return (GlideRequest<TranscodeType>) super.L0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> arg0) {
    return (GlideRequest<TranscodeType>) super.decode(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> N0(@NonNull Class<Y> arg0,
      @NonNull Transformation<Y> arg1) {
    return (GlideRequest<TranscodeType>) super.N0(arg0, arg1);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> n() {
    return (GlideRequest<TranscodeType>) super.n();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> P0(
      @NonNull Transformation<Bitmap>... arg0) {
    return (GlideRequest<TranscodeType>) super.P0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> r(@NonNull uz0 arg0) {
    return (GlideRequest<TranscodeType>) super.r(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  @Deprecated
  public GlideRequest<TranscodeType> Q0(
      @NonNull Transformation<Bitmap>... arg0) {
    return (GlideRequest<TranscodeType>) super.Q0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> s() {
    return (GlideRequest<TranscodeType>) super.s();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> arg0) {
    return (GlideRequest<TranscodeType>) super.transition(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> t() {
    return (GlideRequest<TranscodeType>) super.t();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> R0(boolean arg0) {
    return (GlideRequest<TranscodeType>) super.R0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> u(@NonNull t21 arg0) {
    return (GlideRequest<TranscodeType>) super.u(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> S0(boolean arg0) {
    return (GlideRequest<TranscodeType>) super.S0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat arg0) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(arg0);
  }

  /**
   * The 0 to 100 bound exists only as an annotation: a constant such as 150 draws a lint warning,
   * but nothing here rejects it at runtime.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(
      from =  0,
      to =  100
  ) int arg0) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> x(@DrawableRes int arg0) {
    return (GlideRequest<TranscodeType>) super.x(arg0);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> d1(@Nullable RequestBuilder<TranscodeType> arg0) {
    return (GlideRequest<TranscodeType>) super.d1(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> y(@Nullable Drawable arg0) {
    return (GlideRequest<TranscodeType>) super.y(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> e1(Object arg0) {
    return (GlideRequest<TranscodeType>) super.e1(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> z(@DrawableRes int arg0) {
    return (GlideRequest<TranscodeType>) super.z(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> A(@Nullable Drawable arg0) {
    return (GlideRequest<TranscodeType>) super.A(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> B() {
    return (GlideRequest<TranscodeType>) super.B();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> C(@NonNull uq0 arg0) {
    return (GlideRequest<TranscodeType>) super.C(arg0);
  }

  /**
   * frame takes a long index whose lower bound of 0 is checked only by lint.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> frame(@IntRange(from =  0) long arg0) {
    return (GlideRequest<TranscodeType>) super.frame(arg0);
  }

  /**
   * Builds a File-typed request from this one through the copy constructor, then applies the
   * options held in RequestBuilder.A0; the builder this is called on is passed to the constructor,
   * and the new builder is what gets returned.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<File> f1() {
    return new GlideRequest<>(File.class, this).apply(RequestBuilder.A0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> p1(@Nullable RequestListener<TranscodeType> arg0) {
    return (GlideRequest<TranscodeType>) super.p1(arg0);
  }

  /**
   * The load overloads differ only in source type and are chosen at compile time, so a bare null
   * argument is ambiguous and needs a cast to pick one.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> g(@Nullable Drawable arg0) {
    return (GlideRequest<TranscodeType>) super.g(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  /**
   * Carries both DrawableRes and RawRes, so lint accepts either kind of resource id here.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> o(@Nullable Object arg0) {
    return (GlideRequest<TranscodeType>) super.o(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable String arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @CheckResult
  @Deprecated
  public GlideRequest<TranscodeType> load(@Nullable URL arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> k0() {
    return (GlideRequest<TranscodeType>) super.k0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> l0(boolean arg0) {
    return (GlideRequest<TranscodeType>) super.l0(arg0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> m0() {
    return (GlideRequest<TranscodeType>) super.m0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> n0() {
    return (GlideRequest<TranscodeType>) super.n0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> o0() {
    return (GlideRequest<TranscodeType>) super.o0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> p0() {
    return (GlideRequest<TranscodeType>) super.p0();
  }
}
