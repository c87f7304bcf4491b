/*
 * Gives default FetchListener behaviour: every fetch goes ahead, no extra headers are added (null)
 * and completion is ignored, so subclasses override only the hooks they need.
 */
package unnamed;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * 通用FetchListener基类
 *
 * @param <FETCH_STATE> the type of FetchState
 */
public abstract class BaseFetchListener<FETCH_STATE extends FetchState>
    implements FetchListener<FETCH_STATE> {
  @Override
  public boolean shouldFetch(FETCH_STATE fetchState) {
    return true;
  }

  @Override
  @Nullable
  public Map<String, String> getHeaders(FETCH_STATE fetchState, int byteOffset) {
    return null;
  }

  @Override
  public void onFetchComplete(FETCH_STATE fetchState, int byteOffset) {
    // do nothing
  }
}
