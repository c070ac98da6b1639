package com.lansano.otpublishers.headless.UI;

/**
 * Told what the user did on a consent screen: 1 saved a choice, 2 closed, 3 came back from a
 * sub-list.
 */
public interface PcActionListener {

    void onPcAction(int action);
}
