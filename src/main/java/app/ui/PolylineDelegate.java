/*
 * Binder interface for a polyline on a map. It covers points, color, width, start and end caps,
 * joint type, pattern type and patterns, z-index, visibility, clickability, geodesic drawing and
 * segments, plus removal, an id and a comparison. Each method may cross a process boundary and so
 * declares RemoteException. The lists are raw types, so their element types go unchecked at
 * compile time. The wrapped-object accessors attach an opaque IObjectWrapper.
 */
package app.ui;

import androidx.annotation.Nullable;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;

import java.util.List;

public interface PolylineDelegate extends IInterface {
  List getPoints() throws RemoteException;
  
  void setWrappedObject(IObjectWrapper wrapped) throws RemoteException;
  
  void setPoints(List points) throws RemoteException;
  
  boolean isClickable() throws RemoteException;
  
  void setColor(int color) throws RemoteException;
  
  void setStartCap(Cap cap) throws RemoteException;
  
  float getWidth() throws RemoteException;
  
  int getColor() throws RemoteException;
  
  int getJointType() throws RemoteException;
  
  String getId() throws RemoteException;
  
  IObjectWrapper getWrappedObject() throws RemoteException;
  
  int getPatternType() throws RemoteException;
  
  List getPatterns() throws RemoteException;
  
  Cap getStartCap() throws RemoteException;
  
  List getSegments() throws RemoteException;
  
  void remove() throws RemoteException;
  
  Cap getEndCap() throws RemoteException;
  
  float getZIndex() throws RemoteException;
  
  void setZIndex(float zIndex) throws RemoteException;
  
  void setEndCap(Cap cap) throws RemoteException;
  
  void setGeodesic(boolean geodesic) throws RemoteException;
  
  void setWidth(float width) throws RemoteException;
  
  void setJointType(int jointType) throws RemoteException;
  
  void setPatterns(List patterns) throws RemoteException;
  
  void setVisible(boolean visible) throws RemoteException;
  
  boolean isVisible() throws RemoteException;
  
  /**
   * Segments may be set to null, per the Nullable annotation.
   */
  void setSegments(@Nullable List segments) throws RemoteException;
  
  void setClickable(boolean clickable) throws RemoteException;
  
  boolean isGeodesic() throws RemoteException;
  
  /**
   * The other delegate may be null.
   */
  boolean equalsDelegate(@Nullable PolylineDelegate other) throws RemoteException;
}
