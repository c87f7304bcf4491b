/*
 * Turns a UriMatcher into a predicate that accepts a Uri whenever the matcher returns anything
 * other than NO_MATCH.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

public class UriMatcherUtils {

  @NonNull
  public static UriPredicate<Uri> matcherPredicate(@NonNull UriMatcher matcher) {
    return uri -> matches(matcher, uri);
  }

  public static boolean matches(UriMatcher matcher, Uri uri) {
    return matcher.match(uri) != UriMatcher.NO_MATCH;
  }
}
