package com.lanlazo.misnap.mibidata;

/**
 * Thrown when MIBI data is built while required fields are missing; the message lists them.
 */
public class MibiDataException extends Exception {
    public MibiDataException(String message) {
        super(message);
    }
}
