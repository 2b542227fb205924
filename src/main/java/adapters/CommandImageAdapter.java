/*
 * Shows a thumbnail for each ModelCommandImages entry. The thumbnail comes from the cropped file
 * when imgPathExtra is set and from imgPath otherwise. A tap stores the row's position in the
 * activity's currentIndex and then opens a dialog. The dialog's pick, close and cancel buttons
 * each get a handler built from the same activity and dialog, so those handlers work on the slot
 * that currentIndex names. The list is the caller's own and is read directly by getItemCount and
 * onBindViewHolder.
 */
package adapters;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.enjoy.jalvomex.DataBinderMapperImpl;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.model.ModelCommandImages;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoMakersActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.binding.ImageListRowBinding;

import jalvomex.ui.handlers.CancelDialogClickListener;
import jalvomex.ui.handlers.CloseDialogClickListener;
import jalvomex.ui.handlers.PickImageClickListener;

/** The template's images in a row; a tap on one opens the dialog that replaces it. */
public class CommandImageAdapter extends RecyclerView.Adapter<CommandImageAdapter.ImageHolder> {
    /**
     * Shared with the dialog handlers, and each tap writes its row's position into the activity's
     * currentIndex.
     */
    private final MainVideoMakersActivity activity;
    private final ArrayList<ModelCommandImages> images;

    public CommandImageAdapter(MainVideoMakersActivity activity, ArrayList<ModelCommandImages> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_image_list, parent, false);
        return new ImageHolder((ImageListRowBinding) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.row_layout_image_list));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        ModelCommandImages image = images.get(position);
        // The cropped image (kept as a file Uri) shows in place of the template's own file.
        String path = image.getImgPathExtra() != null ? Uri.parse(image.getImgPathExtra()).getPath() : image.getImgPath();
        // The try-with-resources closes the stream. A missing file throws FileNotFoundException,
        // which is caught below, and then no new bitmap is set.
        try (InputStream input = new FileInputStream(path)) {
            holder.binding.ivVideoImage.setImageBitmap(BitmapFactory.decodeStream(input));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The position is captured at bind time, so it is the one stored into currentIndex.
        holder.itemView.setOnClickListener(view -> {
            // The crop result is stored into the slot at currentIndex.
            activity.currentIndex = position;
            // Each tap builds a new dialog.
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_select_image);
            dialog.findViewById(R.id.btn_pick_image).setOnClickListener(new PickImageClickListener(activity, dialog));
            dialog.findViewById(R.id.iv_close).setOnClickListener(new CloseDialogClickListener(activity, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(activity, dialog));
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageListRowBinding binding;

        public ImageHolder(ImageListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
