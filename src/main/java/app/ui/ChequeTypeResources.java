/*
 * Supplies display text and icons for three cheque kinds, standard, customized and official. Each
 * kind has a title and a subtitle read as localized strings through the inherited resources, plus
 * a drawable id for its icon.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class ChequeTypeResources extends ResourcesHolder {

    public ChequeTypeResources(Resources resources) {
        super(resources);
    }

    public String getStandardChequesTitle() {
        return resources.getString(R.string.standard_cheques);
    }

    public String getStandardChequesSubtitle() {
        return resources.getString(R.string.standard_cheques_subtitle);
    }

    public String getCustomizedChequeTitle() {
        return resources.getString(R.string.customized_cheque);
    }

    public String getCustomizedChequeSubtitle() {
        return resources.getString(R.string.customized_cheque_subtitle);
    }

    public String getOfficialChequeTitle() {
        return resources.getString(R.string.official_cheque);
    }

    public String getOfficialChequeSubtitle() {
        return resources.getString(R.string.official_cheque_subtitle);
    }

    /**
     * Only the official kind has a content description, the text Android reads out for its icon in
     * place of the image.
     */
    public String getOfficialContentDescription() {
        return resources.getString(R.string.more_cheques_official_content_description);
    }

    /**
     * Each icon getter returns the "active" drawable id as a constant, without reading the held
     * Resources.
     */
    public int getStandardIcon() {
        return R.drawable.ic_cheques_standard_active;
    }

    public int getOfficialIcon() {
        return R.drawable.ic_cheques_official_active;
    }

    public int getCustomizedIcon() {
        return R.drawable.ic_cheques_customized_active;
    }
}
