/*
 * Shows a two-column grid of downloadable fonts once the storage permissions are granted. The list
 * is taken from App.listFonts when that cache already holds entries; otherwise it is read from the
 * Firestore "fonts" collection ordered by Name, stored back into the cache and shown. onLoading,
 * onSuccess and onEmpty switch between the loading, grid and empty layouts, and all of them read
 * listData, the list the grid is built from. The toolbar shows a title and a back button that pops
 * the back stack.
 */
package com.selritec.unicode2fml.fragments;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.downloader.PRDownloader;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.selritec.unicode2fml.adapters.FontAdapter;
import com.selritec.unicode2fml.databinding.FragmentFontsBinding;
import com.selritec.unicode2fml.helpers.App;
import com.selritec.unicode2fml.models.Font;
import com.tbruyelle.rxpermissions3.RxPermissions;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Fonts extends Fragment {

    private FragmentFontsBinding binding;
    /**
     * Firestore handle created with the fragment; each getData call queries through it.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    RxPermissions rxPermissions;
    Context mContext;
    /**
     * Either the cached App.listFonts or a fresh list filled by getData; loadData and onEmpty
     * decide from its size which layout to show.
     */
    List<Font> listData;
    FontAdapter adapter;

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
         binding = FragmentFontsBinding.inflate(getLayoutInflater());
         rxPermissions = new RxPermissions(this);
         // PRDownloader is initialized with the context each time the view is created, before the
         // permission result can lead to any list being shown.
         PRDownloader.initialize(mContext);
         requestPermission();
         setToolbar();
         return binding.getRoot();
    }

    void requestPermission(){
        // RxPermissions emits a single boolean, true only when both storage permissions are
        // granted; denying either one shows the toast instead of the list.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        onPermissionGrand();
                    } else {
                        onPermissionDeny();
                    }
                });
    }

    void onPermissionGrand(){
        // The font folder is created first, whether the list then comes from the cache or from
        // Firestore.
        createFolder();
        // A null cache and an empty cache both fall through to getData, so an earlier empty or
        // failed query is run again on the next visit.
        if (App.listFonts != null && App.listFonts.size() > 0){
            listData = App.listFonts;
            loadData();
        }
        else {
            getData();
        }
    }

    void onPermissionDeny(){
        Toast.makeText(mContext, "Permission need to view and download fonts", Toast.LENGTH_SHORT).show();
    }

    void setToolbar(){
        binding.toolbar.txtTitle.setVisibility(View.VISIBLE);
        binding.toolbar.btnBack.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText("Fonts");
        binding.toolbar.btnBack.setOnClickListener(view -> {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        });
    }

    private void getData() {
        // Hides the grid and empty layouts and shows the spinner until the query completes.
        onLoading(false);
        listData = new ArrayList<>();
        db.collection("fonts")
                .orderBy("Name")
                .get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        for (QueryDocumentSnapshot document : task.getResult()) {
                            // Each document is mapped onto Font by its field names, and documents
                            // arrive sorted by the Name field.
                            listData.add(document.toObject(Font.class));
                        }
                        // The cache holds this same list object, so the next Fonts view skips the
                        // query.
                        App.listFonts = listData;
                        loadData();
                    } else {
                        // On failure, listData is still the empty list created above, so loadData
                        // shows the empty layout, and a toast tells of the failure.
                        Toast.makeText(mContext, "Can't load fonts", Toast.LENGTH_SHORT).show();
                        loadData();
                    }
                });
    }

    void loadData(){
        // A non-empty list gets a new adapter and a new two-column grid layout each time,
        // replacing any earlier adapter.
        if (listData.size() > 0){
            adapter = new FontAdapter(mContext, listData);
            binding.recData.setHasFixedSize(true);
            binding.recData.setLayoutManager(new GridLayoutManager(mContext, 2));
            binding.recData.setAdapter(adapter);
            onSuccess();
        }
        else {
            onEmpty();
            if (adapter != null){
                adapter.updateData(listData);
            }
        }
    }

    void onLoading(boolean isLoadMore){
        if (!isLoadMore){
            // Starting a fresh load discards the current list, so a later onEmpty sees size zero.
            listData = new ArrayList<>();
            binding.recData.setVisibility(View.GONE);
            binding.lytEmpty.setVisibility(View.GONE);
            binding.lytLoading.setVisibility(View.VISIBLE);
        }
        else {
            binding.lytEmpty.setVisibility(View.GONE);
        }
    }

    void onSuccess(){
        binding.recData.setVisibility(View.VISIBLE);
        binding.lytEmpty.setVisibility(View.GONE);
        binding.lytLoading.setVisibility(View.GONE);
    }

    void onEmpty(){
        // The empty layout is shown only when the list really is empty; the spinner is hidden in
        // either case.
        if (listData.size() == 0){
            binding.recData.setVisibility(View.GONE);
            binding.lytEmpty.setVisibility(View.VISIBLE);
        }
        binding.lytLoading.setVisibility(View.GONE);
        if (adapter != null){
            adapter.updateData(listData);
        }
    }

    public static void createFolder(){
        // mkdirs creates the missing folders above it too, and its result is ignored.
        File f1 = new File(App.pathToFont);
        if(!f1.exists())
            f1.mkdirs();
    }
}
