/*
 * Adapts a MapAction to the t_2 interface by forwarding each a() call straight to handle() on the
 * wrapped action.
 */
package maps;

import com.naver.maps.map.t_2;

public final class MapListenerAdapter implements t_2 {
  public final MapAction action;

  public MapListenerAdapter(MapAction action) {
    this.action = action;
  }

  @Override
  public final void a() {
    action.handle();
  }
}
