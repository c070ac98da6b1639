/*
 * Binder interface for a polygon on a map. It has getters and setters for points, holes, stroke,
 * fill, z-index, visibility, clickability, geodesic drawing and segments, plus removal, an id and
 * a comparison. Every call may cross a process boundary, which is why each one declares
 * RemoteException. The wrapped-object pair attaches an opaque IObjectWrapper to the polygon. The
 * lists are raw types, so their element types are not checked at compile time.
 */
package app.ui;

import androidx.annotation.Nullable;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface PolygonDelegate extends IInterface {
  void setStrokeWidth(float width) throws RemoteException;
  
  void setFillColor(int color) throws RemoteException;
  
  void setPoints(List points) throws RemoteException;
  
  boolean isClickable() throws RemoteException;
  
  void setClickable(boolean clickable) throws RemoteException;
  
  int getStrokeColor() throws RemoteException;
  
  int getFillColor() throws RemoteException;
  
  float getZIndex() throws RemoteException;
  
  List getHoles() throws RemoteException;
  
  int getStrokeJointType() throws RemoteException;
  
  int getStrokeLineCap() throws RemoteException;
  
  List getPoints() throws RemoteException;
  
  List getSegments() throws RemoteException;
  
  IObjectWrapper getWrappedObject() throws RemoteException;
  
  void remove() throws RemoteException;
  
  String getId() throws RemoteException;
  
  /**
   * Holes may be passed as null, per the Nullable annotation.
   */
  void setHoles(@Nullable List holes) throws RemoteException;
  
  boolean isVisible() throws RemoteException;
  
  float getStrokeWidth() throws RemoteException;
  
  void setZIndex(float zIndex) throws RemoteException;
  
  void setStrokeColor(int color) throws RemoteException;
  
  void setWrappedObject(IObjectWrapper wrapped) throws RemoteException;
  
  void setVisible(boolean visible) throws RemoteException;
  
  void setStrokeJointType(int jointType) throws RemoteException;
  
  void setSegments(List segments) throws RemoteException;
  
  void setGeodesic(boolean geodesic) throws RemoteException;
  
  boolean isGeodesic() throws RemoteException;
  
  /**
   * The other delegate may be null.
   */
  boolean equalsDelegate(@Nullable PolygonDelegate other) throws RemoteException;
}
