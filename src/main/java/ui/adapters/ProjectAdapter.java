/*
 * Shows saved projects as PictureItem rows inflated from item_project. Changes are diffed with
 * ItemDiffCallback type 3, which matches items by getId and compares contents with equals. On
 * bind, the row's binding gets the item, is flagged dirty and asked to rebind, and receives the
 * FragmentHolder that handles clicks.
 */
package ui.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import app.databinding.ImageBindingBase;
import app.databinding.ProjectItemBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.myprojects.FragmentHolder;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

public final class ProjectAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK;
    public final FragmentHolder onProjectItemClickListener;
    
    static {
        // Type 3 goes through samePicture, so projects with equal ids count as the same row.
        DIFF_CALLBACK = new ItemDiffCallback(3);
    }
    
    public ProjectAdapter(final FragmentHolder onProjectItemClickListener) {
        // Fails at once, naming the parameter, if a null listener is passed.
        Intrinsics.checkNotNullParameter(onProjectItemClickListener, "onProjectItemClickListener");
        super(ProjectAdapter.DIFF_CALLBACK);
        this.onProjectItemClickListener = onProjectItemClickListener;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast holds because onCreateViewHolder only ever creates ProjectViewHolder.
        final ProjectViewHolder projectViewHolder = (ProjectViewHolder) viewHolder;
        final PictureItem pictureItem = (PictureItem) this.getItem(position);
        final ImageBindingBase binding = projectViewHolder.binding;
        final ProjectItemBinding bindingImpl = (ProjectItemBinding) binding;
        // store the bound item and schedule a rebind
        bindingImpl.pictureItem = pictureItem;
        // Bit 1 is set under the binding's lock, so it cannot interleave with other code holding
        // that lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        // Schedules the binding to apply the new item rather than applying it immediately.
        bindingImpl.requestRebind();
        binding.setListener(this.onProjectItemClickListener);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself.
        final ImageBindingBase imageBindingBase = (ImageBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_project, parent, false);
        Intrinsics.checkNotNull(imageBindingBase);
        return new ProjectViewHolder(imageBindingBase);
    }
}
