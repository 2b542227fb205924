/*
 * Shows one row per ModelCategory with its name, and a tap on a row starts
 * VideoCategoryDataActivity with that category under the "category" extra. The adapter holds the
 * list it was given, not a copy, so what getItemCount and onBindViewHolder read is whatever that
 * list holds when the RecyclerView asks.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.enjoy.jalvomex.DataBinderMapperImpl;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.model.ModelCategory;
import com.melrorio.enjoy.jalvomex.slide_show_ui.VideoCategoryDataActivity;

import java.util.List;

import app.binding.CategoryRowBinding;

/** Category chips; a click opens that category's templates. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    /**
     * The click handlers built in onBindViewHolder start the next screen from this context.
     */
    public final Context context;
    public final List<ModelCategory> categories;

    public CategoryAdapter(Context context, List<ModelCategory> categories, OnCategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_category_list, parent, false);
        // The mapper picks the binding class by layout id, and the cast expects CategoryRowBinding
        // for this layout.
        return new Holder((CategoryRowBinding) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.row_layout_category_list));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ModelCategory category = categories.get(position);
        holder.binding.textCategoryTitle.setText(category.getName());
        // The lambda captures the category object, so a tap opens the category this row was last
        // bound to.
        holder.binding.rootLayout.setOnClickListener(v -> context.startActivity(
                new Intent(context, VideoCategoryDataActivity.class).putExtra("category", category)));
    }

    /** Implemented by the list screen; the adapter opens the category itself, so nothing is declared. */
    public interface OnCategoryClickListener {
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final CategoryRowBinding binding;

        public Holder(CategoryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
