package app.ui;

public final class ETransferSuccessHolder {}
