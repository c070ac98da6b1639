/*
 * Binder interface for a tile overlay on a map. It covers z-index, visibility, fade-in,
 * transparency, clearing the tile cache, removal, the id and hash code, and comparison with
 * another overlay. Any call may be remote, so every method declares RemoteException.
 */
package app.ui;

import androidx.annotation.Nullable;
import android.os.IInterface;
import android.os.RemoteException;

public interface TileOverlayDelegate extends IInterface {
  float getZIndex() throws RemoteException;
  
  void setZIndex(float zIndex) throws RemoteException;
  
  void setVisible(boolean visible) throws RemoteException;
  
  void remove() throws RemoteException;
  
  boolean isVisible() throws RemoteException;
  
  void clearTileCache() throws RemoteException;
  
  boolean isFadeIn() throws RemoteException;
  
  int getHashCode() throws RemoteException;
  
  float getTransparency() throws RemoteException;
  
  void setTransparency(float transparency) throws RemoteException;
  
  void setFadeIn(boolean fadeIn) throws RemoteException;
  
  String getId() throws RemoteException;
  
  boolean equalsDelegate(@Nullable TileOverlayDelegate other) throws RemoteException;
}
