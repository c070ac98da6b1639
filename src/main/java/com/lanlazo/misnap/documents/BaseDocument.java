package com.lanlazo.misnap.documents;

/**
 * Data read from a document by OCR.
 */
public class BaseDocument {
}
