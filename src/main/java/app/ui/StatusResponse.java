/*
 * Mutable holder for three optional values read from the JSON keys status, message and url. Every
 * field may be null, including status, which is a boxed Integer. With no equals defined, instances
 * compare by identity.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {
    @SerializedName(value = "status")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Integer status;
    @SerializedName(value = "message")
    @org.jetbrains.annotations.Nullable()
    private java.lang.String message;
    @SerializedName(value = "url")
    @org.jetbrains.annotations.Nullable()
    private java.lang.String url;
    public static final int FLAGS = 8;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getStatus() {
        return status;
    }

    public final void setStatus(@org.jetbrains.annotations.Nullable()
    java.lang.Integer status) {
        this.status = status;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMessage() {
        return message;
    }

    public final void setMessage(@org.jetbrains.annotations.Nullable()
    java.lang.String message) {
        this.message = message;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getUrl() {
        return url;
    }

    public final void setUrl(@org.jetbrains.annotations.Nullable()
    java.lang.String url) {
        this.url = url;
    }
}
