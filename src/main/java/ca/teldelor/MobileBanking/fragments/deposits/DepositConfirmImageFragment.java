package ca.teldelor.MobileBanking.fragments.deposits;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;

import app.ui.BaseFragment;
import app.ui.ImageCallback;

/**
 * Shows a picture just taken of one side of the cheque; the callback hears whether it is used or
 * taken again.
 */
public class DepositConfirmImageFragment extends BaseFragment {

    public ImageView imageView;

    private ImageCallback callback;

    public static DepositConfirmImageFragment newInstance(byte[] picture) {
        DepositConfirmImageFragment fragment = new DepositConfirmImageFragment();
        Bundle args = new Bundle();
        args.putByteArray("picture", picture);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit_confirm_image, container, false);
        ButterKnife.bind(this, view);
        byte[] picture = requireArguments().getByteArray("picture");
        if (picture != null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
        }
        return view;
    }

    public void use() {
        dismiss();
        if (callback != null) {
            callback.useImage();
        }
    }

    public void retry() {
        dismiss();
        if (callback != null) {
            callback.retryImage();
        }
    }
}
