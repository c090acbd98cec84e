package com.selritec.unicode2fml.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selritec.unicode2fml.databinding.FragmentFontColorDialogBinding;
import com.selritec.unicode2fml.helpers.App;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom sheet for picking the font color. The chosen color goes only to the listener, and this
 * class stores nothing itself.
 */
public class FontColorDialog extends BottomSheetDialogFragment {

    private FragmentFontColorDialogBinding binding;
    EventListener eventListener;
    Context mContext;

    public FontColorDialog(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The framework recreates the sheet with this constructor, after a rotation for example. The
     * color then goes to the Home screen shown at the time, as Home's own listener does.
     */
    public FontColorDialog() {
        this(selectedColor -> {
            Home home = Home.getInstance();
            if (home != null) {
                App.updateDefaultFontColor(home.mContext, selectedColor);
                home.setFontColor();
            }
        });
    }

    public interface EventListener {
        void onColorSelected(int selectedColor);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflated without a container; the bottom sheet hosts the returned root.
        binding = FragmentFontColorDialogBinding.inflate(getLayoutInflater());
        handleEvents();
        return binding.getRoot();
    }

    void handleEvents(){
        // The picker opens on the saved color. mContext is set in onAttach, which runs before
        // onCreateView.
        binding.colorPickerView.setInitialColor(App.getDefaultFontColor(mContext), true);
        binding.btnDone.setOnClickListener(view -> {
            // Dismissing first is fine: the binding field still holds the picker, so the selected
            // color can be read afterwards.
            dismiss();
            // A null listener means the chosen color is dropped.
            if (eventListener != null){
                eventListener.onColorSelected(binding.colorPickerView.getSelectedColor());
            }
        });

        // Cancel never calls the listener, so the saved color stays as it was.
        binding.txtCancel.setOnClickListener(view -> {
            dismiss();
        });
    }
}
