/*
 * Turns an array of file assets into one page fragment per asset, chosen by the asset's runtime
 * type. PDF assets and image assets each get a fragment built from the asset and the shared image
 * listener. Any other asset type gets a plain empty Fragment, so the page count always equals the
 * array length. The host fragment is passed to the eAY superclass and kept for the getter.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog;
import com.salesforce.android.smi.ui.internal.attachmentviewer.PdfFragment;

import app.ui.eAY;

public final class AttachmentPagerAdapter extends eAY {

  private final FileAsset[] assets;
  private final Fragment fragment;
  private final AttachmentViewerDialog.ImageListener listener;

  public AttachmentPagerAdapter(final FileAsset[] assets,
      final Fragment fragment,
      final AttachmentViewerDialog.ImageListener listener) {
    super(fragment);
    this.assets = assets;
    this.fragment = fragment;
    this.listener = listener;
  }

  public Fragment getFragment() {
    return fragment;
  }

  public AttachmentViewerDialog.ImageListener getListener() {
    return listener;
  }

  @Override
  public int getItemCount() {
    return assets.length;
  }

  @Override
  public Fragment MediaBrowserCompatCustomActionResultReceiver(int position) {
    final FileAsset asset = assets[position];

    if (asset instanceof FileAsset.PdfAsset) {
      // The fragment comes from IconCompatParcelizer, given the cast PDF asset and the image
      // listener.
      return (Fragment) PdfFragment.ɩ.IconCompatParcelizer((FileAsset.PdfAsset) asset, listener);
    } else if (asset instanceof FileAsset.ImageAsset) {
      return (Fragment) ImageFragmentFactory.Companion.create((FileAsset.ImageAsset) asset, listener);
    } else {
      // Unsupported asset types still get a page, so positions stay aligned with the asset array.
      return new Fragment();
    }

  }
}
