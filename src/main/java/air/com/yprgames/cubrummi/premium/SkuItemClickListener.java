/*
 * Records the tapped list item as the activity's selectedSkuDetail, which the Buy and Consume
 * buttons then act on.
 */
package air.com.yprgames.cubrummi.premium;

import android.view.View;
import android.widget.AdapterView;

import com.buongiorno.wrapper.billing.SkuDetail;

class SkuItemClickListener implements AdapterView.OnItemClickListener {
    final AIRAppEntry entry;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.setSelected(true);
        // The cast requires the tapped item to be a SkuDetail; any other item type throws
        // ClassCastException.
        entry.selectedSkuDetail = (SkuDetail) parent.getItemAtPosition(position);
    }

    SkuItemClickListener(AIRAppEntry entry) {
        this.entry = entry;
    }
}
