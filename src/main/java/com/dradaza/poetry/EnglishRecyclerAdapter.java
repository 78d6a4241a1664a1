/*
 * Feeds a RecyclerView from one mixed list in which each entry is either a native ad or an English
 * text item. getItemViewType tags each position by entry type, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder either hands the ad to its NativeAdView or wires
 * the text row's copy, share, save-as-image and open-in-editor actions. The list and context are
 * fixed at construction, and the adapter only reads the list, so callers must notify the adapter
 * after they change it.
 */
package com.dradaza.poetry;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class EnglishRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   private final List<Object> shayariList;
   private final Context context;
   /**
    * The two view-type codes only need to differ from each other.
    */
   private static final int MENU_ITEM = 5510;
   private static final int NATIVE_AD = 5511;
   private AdLoader adLoader;
   /**
    * The context is used for inflation, the clipboard, toasts and starting activities. The save
    * action also casts it to Activity, so it should be an Activity.
    */
   EnglishRecyclerAdapter(List<Object> shayariList, Context context) {
      this.shayariList = shayariList;

      this.context = context;

   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Any type other than NATIVE_AD gets a text row, so MENU_ITEM is the default branch.
      if (viewType != NATIVE_AD) {
         View view = LayoutInflater.from(context).inflate(R.layout.enlishitem_layout, parent, false);

         return new IViewHolder(view);
      } else {
         View view = LayoutInflater.from(parent.getContext())
                 .inflate(R.layout.native_view, parent, false);

         return new EnglishRecyclerAdapter.NativeViewHolder(view);

      }

   }

   @Override
   public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

      // A native ad row only hands its ad to the ad view; the rest of this method binds text rows.
      if (getItemViewType(position) == NATIVE_AD) {
         ((NativeViewHolder) holder).getAdView().setNativeAd((NativeAd) shayariList.get(position));
         return;
      }

      // Every listener captures english from this binding, so a recycled holder gets fresh
      // listeners each time it is rebound.
      final English  english=(English)shayariList.get(position);
      ((IViewHolder) holder).textView.setText(english.getText());
      ((IViewHolder) holder).copyBtn.setOnClickListener(view -> {
         ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
         // The label "text" is only the clip's description. The clipboard receives this row's full
         // text.
         ClipData clipData = ClipData.newPlainText("text", english.getText());
         clipboardManager.setPrimaryClip(clipData);
         Toast.makeText(context, "copied 👍", Toast.LENGTH_SHORT).show();
      });

      ((IViewHolder) holder).shareBtn.setOnClickListener(view -> {
         Intent intent = new Intent(Intent.ACTION_SEND);
         intent.setType("text/plain");
         intent.putExtra(Intent.EXTRA_SUBJECT, "Shayari");
         intent.putExtra(Intent.EXTRA_TEXT, english.getText());
         context.startActivity(intent);
      });

      // Renders the text as an image, stores it in the gallery and shares it to WhatsApp
      ((IViewHolder) holder).saveBtn.setOnClickListener(view -> {
         // Only READ_EXTERNAL_STORAGE is checked, but both storage permissions are requested in
         // the else branch. The request does not retry the save, so nothing is stored until the
         // user taps again after granting.
         if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
            // Draws the row's text view as it currently appears on screen, so the image keeps the
            // on-screen width and line wrapping.
            Bitmap bitmap = convertImage(((IViewHolder) holder).textView);
            // The title is "img" plus the item ID, so id 42 gives img42, and saving the same item
            // twice gives two images with the same title.
            String name = "img"+english.getId();

            // insertImage returns the new entry's content URI as a string, which is parsed back
            // into a Uri for EXTRA_STREAM.
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, "This is saved from Quotes App");
            try{
               Intent intent = new Intent(Intent.ACTION_SEND);
               Uri uri = Uri.parse(path);
               intent.setType("image/jpg");
               intent.putExtra(Intent.EXTRA_STREAM,uri);
               // Naming a package skips the chooser. If that app is not installed, startActivity
               // throws, and the catch shows the exception message as a toast.
               intent.setPackage("com.whatsapp");
               intent.putExtra(Intent.EXTRA_SUBJECT, "Shayari");
               context.startActivity(intent);
            }catch (Exception e){
               Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

         }else{
            // Request code 1 is passed back to the activity's permission result callback. The cast
            // throws if the adapter was built with a non-Activity context.
            ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},1);
         }
      });

      ((IViewHolder) holder).itemView.setOnClickListener(view -> {
         // The text is handed over through a static field rather than an intent extra, so it is
         // assigned before the activity is started.
         EditorActivity.shayari = english.getText();
         context.startActivity(new Intent(context, EditorActivity.class));
      });

   }

   @Override
   public int getItemViewType(int position) {
      // Decides the row type from the entry's runtime class: a NativeAd gives NATIVE_AD, and
      // anything else gives MENU_ITEM, which onBindViewHolder then casts to English.
      return shayariList.get(position) instanceof NativeAd ? NATIVE_AD : MENU_ITEM;
   }

   @Override
   public int getItemCount() {
      return shayariList.size();
   }

   /**
    * Creates an ARGB_8888 bitmap the size of the view's current bounds, re-applies those same
    * bounds, and draws the view into it. The view must already be laid out, because a zero width
    * or height makes createBitmap throw. For example, a 720×300 view gives a 720×300 bitmap of
    * 864,000 bytes at four bytes per pixel.
    */
   private Bitmap convertImage(View view){
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
      view.draw(canvas);
      return bitmap;
   }

   /**
    * Caches the text view and the three LinearLayouts that act as the copy, share and save buttons
    * of a text row.
    */
   public static class IViewHolder extends RecyclerView.ViewHolder{
      private final TextView textView;
      private final LinearLayout copyBtn, shareBtn, saveBtn;
      public IViewHolder(@NonNull View itemView) {
         super(itemView);
         textView = itemView.findViewById(R.id.text);
         copyBtn = itemView.findViewById(R.id.copy);
         shareBtn = itemView.findViewById(R.id.share);
         saveBtn = itemView.findViewById(R.id.save);
      }
   }

   /**
    * Registers each asset view with the NativeAdView once per holder, so setNativeAd in
    * onBindViewHolder can fill them each time the holder is rebound.
    */
   private static class NativeViewHolder extends RecyclerView.ViewHolder {
      private final NativeAdView adView;

      public NativeViewHolder(@NonNull View itemView) {
         super(itemView);
         adView = itemView.findViewById(R.id.native_ad_view);
         adView.setMediaView(adView.findViewById(R.id.media_view));

         adView.setCallToActionView(adView.findViewById(R.id.cta));
         adView.setHeadlineView(adView.findViewById(R.id.primary));
         adView.setAdvertiserView(adView.findViewById(R.id.secondary));
         adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
         adView.setBodyView(adView.findViewById(R.id.body));

         adView.setIconView(adView.findViewById(R.id.icon));
      }

      public NativeAdView getAdView() {
         return adView;
      }
   }

}
