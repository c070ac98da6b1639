package app.ui;

// Marker
public interface CredentialServiceMarker {

}
