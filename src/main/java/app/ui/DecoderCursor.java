package app.ui;

/**
 * Where BankingApiClient's string decoder stands in its table: the length to walk and the position
 * reached.
 */
final class DecoderCursor {
    int length;
    int position;
}
