/*
 * Binds a list of downloadable fonts to RecyclerView rows and downloads a font when its row's
 * button is tapped. Each row shows the font's name and either a download button or, when the file
 * already exists in App.pathToFont, a label rendered in that font. Downloads go through
 * PRDownloader, and its completion and error callbacks check that the holder still shows the same
 * font before touching its views, since holders are recycled while a download runs. The file name,
 * Name plus getFileExtension(Url), is built the same way when binding, downloading and previewing,
 * and all three must stay in step.
 */
package com.selritec.unicode2fml.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.selritec.unicode2fml.databinding.LayoutFontItemBinding;
import com.selritec.unicode2fml.fragments.Home;
import com.selritec.unicode2fml.helpers.App;
import com.selritec.unicode2fml.helpers.Utils;
import com.selritec.unicode2fml.models.Font;

import java.io.File;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

    /**
     * Replaced as a whole by updateData. Positions from getAdapterPosition index into this list.
     */
    List<Font> data;
    Context context;
    /**
     * Scratch field overwritten by every bind and click. Download callbacks use the font passed to
     * startDownload instead, so a later bind cannot change which font they act on.
     */
    Font font = new Font();

    public FontAdapter(Context context, List<Font> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public FontAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(LayoutFontItemBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontAdapter.ViewHolder holder, int position) {
        font = data.get(holder.getAdapterPosition());
        // A recycled holder may still carry another font's state, so all three views are hidden
        // before the state for this font is chosen.
        holder.binding.btnDownload.setVisibility(View.GONE);
        holder.binding.txtLabel.setVisibility(View.GONE);
        holder.binding.prgDownloading.setVisibility(View.GONE);
        holder.binding.txtName.setText(font.Name);
        if (Utils.checkFileExists(App.pathToFont + "/" + font.Name + getFileExtension(font.Url))) {
            setDownloadedView(holder, font);
        } else {
            holder.binding.btnDownload.setVisibility(View.VISIBLE);
            holder.binding.txtLabel.setVisibility(View.GONE);
        }
        holder.binding.btnDownload.setOnClickListener(view -> {
            // Read again at click time, because the holder's position may have shifted since it
            // was bound.
            font = data.get(holder.getAdapterPosition());
            Toast.makeText(context, "Downloading", Toast.LENGTH_SHORT).show();
            holder.binding.prgDownloading.setVisibility(View.VISIBLE);
            holder.binding.btnDownload.setVisibility(View.GONE);
            startDownload(holder, font);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutFontItemBinding binding;

        public ViewHolder(LayoutFontItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void updateData(List<Font> fonts) {
        this.data = fonts;
        // Rebinds every row, which also reruns each row's downloaded-file check.
        notifyDataSetChanged();
    }

    void startDownload(ViewHolder holder, Font font) {
        try {
            // Saves to App.pathToFont under the same name the bind check looks for. A cancel is
            // handled like an error, which restores the download button.
            PRDownloader.download(font.Url, App.pathToFont, font.Name + getFileExtension(font.Url))
                    .build()
                    .setOnStartOrResumeListener(() -> {

                    })
                    .setOnPauseListener(() -> {

                    })
                    .setOnCancelListener(() -> onDownloadError(holder, font))
                    .setOnProgressListener(progress -> {

                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The holder may show another font by now; then the font's own row
                            // is bound again instead.
                            if (holder.getAdapterPosition() == data.indexOf(font))
                                setDownloadedView(holder, font);
                            else
                                notifyItemChanged(data.indexOf(font));
                            Toast.makeText(context, "Font downloaded to " + App.pathToFont, Toast.LENGTH_SHORT).show();
                            // Refreshes Home's font list, when a Home instance exists, so that the
                            // new font shows up there.
                            if (Home.getInstance() != null) {
                                Home.getInstance().getFonts();
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            onDownloadError(holder, font);
                        }
                    });
        } catch (Exception exception) {
            // A failure while building or starting the request takes the same path as a download
            // error.
            onDownloadError(holder, font);
        }
    }

    /** Leaves the holder alone once it shows another font: its bind has already reset it. */
    void onDownloadError(ViewHolder holder, Font font) {
        if (holder.getAdapterPosition() != data.indexOf(font))
            return;
        // Shows the button again so the user can retry.
        holder.binding.prgDownloading.setVisibility(View.GONE);
        holder.binding.btnDownload.setVisibility(View.VISIBLE);
    }

    String getFileExtension(String url) {
        String extenstion = "";
        if (url.contains(".")) {
            extenstion = url.substring(url.lastIndexOf("."), url.lastIndexOf(".") + 4);
        }
        return extenstion;
    }

    void setDownloadedView(ViewHolder holder, Font font) {
        // Loads the downloaded file as a typeface so the label previews the font. The download
        // button is not touched here, because both callers have already hidden it.
        Typeface typeface = Typeface.createFromFile(new File(App.pathToFont + "/" + font.Name + getFileExtension(font.Url)));
        holder.binding.txtLabel.setTypeface(typeface);
        holder.binding.txtLabel.setVisibility(View.VISIBLE);
        holder.binding.prgDownloading.setVisibility(View.GONE);
    }
}
