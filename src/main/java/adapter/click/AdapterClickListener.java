/*
 * Routes item clicks from eight RecyclerView adapters through one View.OnClickListener class. Each
 * constructor overload fixes a kind code from 0 to 7 by the adapter type it receives. It stores
 * that adapter, a position and a third object, which is a ViewHolder for kinds 0 to 4 and a data
 * entity for kinds 5 to 7. onClick switches on the kind and forwards the stored values to the
 * matching adapter's static handler, except kind 6, whose group toggle runs inline. The fields
 * never change after construction, so each listener keeps the position it was built with.
 */
package adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.tool.qq.adapter.BeltaFenAudAdapter;
import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;
import com.solroto.clean.ui.main.adapter.FileTitleAdapter;
import com.solroto.clean.ui.main.adapter.GameListAdapter;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.adapter.PhoneAccessBelowAdapter;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;
import com.solroto.clean.ui.main.adapter.WXVideoAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.bean.PowerGroupInfo;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Set by the constructor. It decides both which handler onClick calls and which types target
     * and holder are cast to, so the constructor and the switch case must agree or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final int position;
    /**
     * Either a RecyclerView.ViewHolder or an entity (PowerGroupInfo, FileTitleEntity or
     * FileChildEntity), depending on kind.
     */
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BeltaFenAudAdapter.onItemClick((BeltaFenAudAdapter) target, position, (RecyclerView.ViewHolder) holder, view);
                return;
            case 1:
                BeltaFenFileAdapter.onItemClick((BeltaFenFileAdapter) target, position, (RecyclerView.ViewHolder) holder, view);
                return;
            case 2:
                GameListAdapter.onItemClick((GameListAdapter) target, position, (RecyclerView.ViewHolder) holder, view);
                return;
            case 3:
                ImageShowAdapter.onItemClick((ImageShowAdapter) target, position, (RecyclerView.ViewHolder) holder, view);
                return;
            case 4:
                PhoneAccessBelowAdapter.onItemClick((PhoneAccessBelowAdapter) target, position, (RecyclerView.ViewHolder) holder, view);
                return;
            case 5:
                // Kinds 5 and 7 pass the entity before the position, unlike the ViewHolder kinds
                // above.
                SuperPowerCleanAdapter.onGroupClick((SuperPowerCleanAdapter) target, (PowerGroupInfo) holder, position, view);
                return;
            case 6: {
                // Toggles the whole group and copies the new state to every child
                final FileTitleAdapter adapter = (FileTitleAdapter)target;
                final FileTitleEntity data = (FileTitleEntity)holder;
                final int position = this.position;
                // Example: a title with isSelect false and three children flips to true, all three
                // children become true, and the listener gets (position, -1, true). With an empty
                // lists only the title and its view change.
                if (data.isSelect) {
                    data.isSelect = false;
                }
                else {
                    data.isSelect = true;
                }
                adapter.titleHolder.selectView.setSelected(data.isSelect);
                for (final FileChildEntity entity : data.lists) {
                    entity.isSelect = data.isSelect;
                }
                // The listener is optional; when none is set the change stays in the entities and
                // the view.
                final FileTitleAdapter.OnSelectListener listener = adapter.selectListener;
                if (listener != null) {
                    listener.onSelectChanged(position, -1, data.isSelect);
                    return;
                }
                return;
            }
            // Only kind 7, set by the WXVideoAdapter overload, reaches this branch.
            default:
                WXVideoAdapter.onFileClick((WXVideoAdapter) target, (FileChildEntity) holder, position, view);
        }
    }

    public AdapterClickListener(BeltaFenAudAdapter beltaFenAudAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        kind = 0;
        target = beltaFenAudAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    public AdapterClickListener(BeltaFenFileAdapter beltaFenFileAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        kind = 1;
        target = beltaFenFileAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    public AdapterClickListener(GameListAdapter gameListAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        kind = 2;
        target = gameListAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    public AdapterClickListener(ImageShowAdapter imageShowAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        kind = 3;
        target = imageShowAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    /**
     * Unlike the ViewHolder overloads, this one stores the title entity as holder, and onClick
     * mutates it directly.
     */
    public AdapterClickListener(FileTitleAdapter fileTitleAdapter, FileTitleEntity fileTitleEntity, int i) {
        kind = 6;
        target = fileTitleAdapter;
        this.holder = fileTitleEntity;
        this.position = i;
    }

    public AdapterClickListener(PhoneAccessBelowAdapter phoneAccessBelowAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        kind = 4;
        target = phoneAccessBelowAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    public AdapterClickListener(SuperPowerCleanAdapter superPowerCleanAdapter, PowerGroupInfo powerGroupInfo, int i) {
        kind = 5;
        target = superPowerCleanAdapter;
        this.holder = powerGroupInfo;
        this.position = i;
    }

    public AdapterClickListener(WXVideoAdapter wXVideoAdapter, FileChildEntity fileChildEntity, int i) {
        kind = 7;
        target = wXVideoAdapter;
        this.holder = fileChildEntity;
        this.position = i;
    }
}
