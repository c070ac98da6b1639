/*
 * Shows the pages of a PDF, opened from a file descriptor, as RecyclerView items, one per page
 * reported by the PdfRenderer. Page bitmaps come from a PdfPageCache built over the same renderer
 * with the screen density. Binding a holder shows the cached bitmap for its page, calls prefetch
 * with that position, and attaches the image and PDF listeners. release() closes the renderer and
 * empties the cache's bitmap array. After release, getItemCount and any page lookup go to a closed
 * renderer, which throws IllegalStateException.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog;
import com.salesforce.android.smi.ui.internal.attachmentviewer.PdfFragment;
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView;

import java.io.IOException;
import java.util.Objects;

public final class PdfPagerAdapter extends RecyclerView.Adapter<PdfPagerAdapter.PageViewHolder> {
  private final AttachmentViewerDialog.ImageListener imageListener;
  private final PdfFragment.PdfListener pdfListener;
  private final PdfRenderer pdfRenderer;

  private PdfPageCache pageCache;

  public PdfPagerAdapter(final ParcelFileDescriptor fileDescriptor,
      final Context context,
      final AttachmentViewerDialog.ImageListener imageListener,
      final PdfFragment.PdfListener pdfListener)
      throws IOException {
    this.imageListener = imageListener;
    this.pdfListener = pdfListener;
    // Throws IOException if the descriptor cannot be opened as a PDF; the renderer takes ownership
    // of the descriptor and closes it on close().
    this.pdfRenderer = new PdfRenderer(fileDescriptor);

    // This is the device's density in dots per inch, for example 420 on many phones; it is passed
    // to the cache along with the renderer.
    final int dpi = context.getResources().getDisplayMetrics().densityDpi;
    pageCache = new PdfPageCache(pdfRenderer, dpi);
  }

  public AttachmentViewerDialog.ImageListener getImageListener() {
    return this.imageListener;
  }

  public PdfFragment.PdfListener getPdfListener() {
    return this.pdfListener;
  }

    @Override
    public int getItemCount() {
    return pdfRenderer.getPageCount();
  }

  @Override
  public void onBindViewHolder(final PageViewHolder holder, final int position) {
    bindPageViewHolder(holder, position);
  }

  @Override
  public PageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    return createPageViewHolder(parent, viewType);
  }

    public void bindPageViewHolder(final PageViewHolder holder, final int position) {
    holder.bind(position);
  }

  public PageViewHolder createPageViewHolder(final ViewGroup parent, final int viewType) {
    // attachToRoot is false because RecyclerView attaches the item view itself.
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.smi_attachment_item_pdf, parent, false);

    return new PageViewHolder(view);
  }

  public final class PageViewHolder extends RecyclerView.ViewHolder {
    private final View pageView;

    public PageViewHolder(final View itemView) {
      super(itemView);
      pageView = itemView;
    }

    /** @return - return the view which stores pdf pages */
    public View getView() {
      return pageView;
    }

    public void bind(final int position) {
      // The item layout must contain expanded_pdf as this ImageView type; otherwise the calls
      // below throw NullPointerException.
      final ImageView imageView = pageView.findViewById(R.id.expanded_pdf);
      // requireNonNull throws NullPointerException if pageCache is null.
      imageView.setImageBitmap(Objects.requireNonNull(pageCache).getBitmap(position));
      imageView.setVisibility(View.VISIBLE);
      // Prefetch is requested only after the current page's bitmap is already shown.
      Objects.requireNonNull(pageCache).prefetch(position);
      imageView.setListener(getImageListener());
      imageView.setPdfListener(getPdfListener());
    }
  }

  public final void release() {
    // Don't forget to close the renderer
    pdfRenderer.close();

    // Clear the cache
    if (pageCache != null) {
      // Both the cache and its array are null-checked; clear only removes the entries and does not
      // recycle the Bitmap objects.
      final SparseArray<Bitmap> bitmapCache = pageCache.getBitmapCache();
      if (bitmapCache != null) {
        bitmapCache.clear();
      }
    }
  }
}
