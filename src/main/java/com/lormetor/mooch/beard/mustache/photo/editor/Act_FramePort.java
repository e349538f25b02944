/*
 * Photo editing screen that decodes the image whose file path arrives as the intent's data, shows
 * it, and lets the user add stickers, styled text and hair tints on top before saving the result
 * as a JPEG. onCreate wires the buttons and the arc menu; the select button toggles the menu
 * through openMenu and closeMenu, and the menu items open the sticker dialog, open the text dialog
 * or start a save. Picker and adapter callbacks write into shared fields such as textEditor,
 * hairTargetView, targetType and overlayView, so the dialog or target that sets a field must come
 * before the callback that reads it. A save hides sticker controls, draws the save layout into a
 * bitmap, parks it in pendingBitmap and runs SaveImageTask, and saveImage reads pendingBitmap
 * back.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.face.projector.adapter.BackgroundColorAdapter;
import com.face.projector.adapter.ColorAdapter;
import com.face.projector.adapter.ColorPalette;
import com.face.projector.adapter.FontStyleAdapter;
import com.face.projector.adapter.MainEditText;
import com.face.projector.adapter.OnColorChooseListener;
import com.face.projector.adapter.StickerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ogaclejapan.arclayout.ArcLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialog;

@SuppressLint("UseValueOf")
public class Act_FramePort extends Activity implements View.OnClickListener, OnColorChooseListener, OverlayCallbacks {

    /**
     * Static, so it is shared by every instance and replaced by each onCreate; onStickerChosen
     * adds StickerView children to it and the static hideStickers walks its children.
     */
    static RelativeLayout touchLayer;
    boolean menuReady = true;
    private InterstitialAd interstitialAd;

    /**
     * Set only by setHairTarget and read by applyHairColor to choose the blend mode, so
     * setHairTarget must run first or equalsIgnoreCase is called on null.
     */
    private String targetType;
    /**
     * Fifteen asset-relative font paths; the extension case differs between entries and is kept
     * exactly as written.
     */
    String[] fontPaths = {"fonts/text_type_face_1.ttf", "fonts/text_type_face_2.ttf",
            "fonts/text_type_face_3.TTF", "fonts/text_type_face_4.ttf",
            "fonts/text_type_face_5.ttf", "fonts/text_type_face_6.ttf",
            "fonts/text_type_face_7.ttf", "fonts/text_type_face_8.ttf",
            "fonts/text_type_face_9.TTF", "fonts/text_type_face_10.ttf",
            "fonts/text_type_face_11.ttf", "fonts/text_type_face_12.ttf",
            "fonts/text_type_face_13.ttf", "fonts/text_type_face_14.TTF",
            "fonts/text_type_face_15.ttf"};

    int alignment = 1;
    Dialog textDialog, stickerDialog;

    RelativeLayout saveLayout;
    RelativeLayout stickerRoot;
    MainEditText textEditor;
    LinearLayout colorRow;
    private SeekBar backgroundOpacityBar, transparencyBar;
    ImageView colorBgButton, alignButton, hairTargetView, keyboardButton, fontButton, colorButton, doneButton;
    ScaleImageView galleryImage;
    GridView fontGrid, textColorGrid, backgroundColorGrid, stickerGrid;
    StickerView stickerView;
    View overlayView;
    RelativeLayout stickerGridLayout;
    /**
     * Handoff from startSaveTask to saveImage, which crops and writes whatever bitmap it holds at
     * that moment.
     */
    Bitmap pendingBitmap;
    /**
     * True while the arc menu is closed; onClick flips it on each select tap. Being static, its
     * value survives into a new instance of this screen.
     */
    public static boolean menuClosed = true;
    ImageView selectButton;
    View menuLayout;
    ArcLayout arcLayout;
    String pendingText;
    ProgressDialog progressDialog;
    AnimatorSet menuAnimator;
    /**
     * The decoded source image, static so it outlives this instance; it stays null when decoding
     * fails and onCreate then skips wiring the controls.
     */
    public static Bitmap sourceBitmap;
    /**
     * Last background color given to the text editor, 0 after the clear choice in
     * onBackgroundColorChosen.
     */
    int textBgColor;
    StickerAdapter stickerAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    ColorAdapter colorAdapter;
    FontStyleAdapter fontStyleAdapter;
    /**
     * Gates the sticker and text dialogs in onClick; when false a toast is shown instead of the
     * dialog.
     */
    private boolean imageLoaded = true;
    /**
     * This flag and the two below are set to true in onClick when the matching menu item is
     * picked; no shown code resets them.
     */
    public boolean stickersChosen = false;
    public boolean textChosen = false;
    public boolean saveChosen = false;
    /**
     * Passed to ColorPanelBinder.bind in onCreate and never assigned here, so it stays 0.
     */
    private int colorSetIndex;
    private ImageView landButton;
    private ImageView portButton;
    private ImageView creationButton;
    //------ Sticker Property
    private ImageView plusButton;
    private ImageView mustacheButton;
    private ImageView beardButton;
    private ImageView hairButton;
    private ImageView sunglassesButton;
    private ImageView tattooButton;
    private ImageView capButton;
    private ImageView bowButton;
    private ImageView closeStickerButton;
    /**
     * Builds a new sticker dialog on every call and replaces stickerDialog, so onStickerChosen
     * always dismisses the most recent one. Each view is looked up inside the dialog's own layout,
     * and every listener gets this activity so category taps can reach back into it.
     */
    protected void showStickerDialog() {
        stickerDialog = new Dialog(this, R.style.PauseDialog);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        plusButton = (ImageView) stickerDialog.findViewById(R.id.imgPlus);
        stickerRoot = (RelativeLayout) stickerDialog.findViewById(R.id.linMain);
        stickerGridLayout = (RelativeLayout) stickerDialog.findViewById(R.id.relGrid);
        mustacheButton = (ImageView) stickerDialog.findViewById(R.id.mooch_btn_mustache);
        beardButton = (ImageView) stickerDialog.findViewById(R.id.mooch_btn_beard);
        hairButton = (ImageView) stickerDialog.findViewById(R.id.mooch_btn_hair);
        sunglassesButton = (ImageView) stickerDialog.findViewById(R.id.mooch_btn_sunglasses);
        tattooButton = (ImageView) stickerDialog.findViewById(R.id.mooch_btn_tattoo);
        capButton = (ImageView) stickerDialog.findViewById(R.id.mooch_btn_cap);
        bowButton = (ImageView) stickerDialog.findViewById(R.id.mooch_btn_bow);
        closeStickerButton = (ImageView) stickerDialog.findViewById(R.id.mooch_btn_close);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.tattostickeras);
        // Each listener holds a reference to this activity, which keeps the activity reachable for
        // as long as the dialog lives.
        plusButton.setOnClickListener(new ShowCategoriesClickListener(this));
        mustacheButton.setOnClickListener(new MustacheClickListener(this));
        beardButton.setOnClickListener(new BeardClickListener(this));
        hairButton.setOnClickListener(new HairClickListener(this));
        sunglassesButton.setOnClickListener(new SunglassesClickListener(this));
        tattooButton.setOnClickListener(new TattooClickListener(this));
        capButton.setOnClickListener(new CapClickListener(this));
        bowButton.setOnClickListener(new BowClickListener(this));
        closeStickerButton.setOnClickListener(new CloseStickerDialogClickListener(this));
        // show runs after all listeners are attached, so no tap can arrive on an unwired button.
        stickerDialog.show();
    }

    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            final AmbilWarnaDialog textColorPicker = new AmbilWarnaDialog(
                    this, Color.RED,
                    true, new TextColorPickerListener(this));
            textColorPicker.show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onStickerChosen(int drawableId, String overlayGroup) {
        overlayView.setVisibility(View.GONE);
        stickerView = new StickerView(this, drawableId, this, null, "sticker", overlayGroup);
        touchLayer.addView(stickerView);
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
    }

    @Override
    public void setHairTarget(int viewId, boolean isColorEditor, String sticker) {
        targetType = sticker;
        hairTargetView = (ImageView) findViewById(viewId);
        if (isColorEditor) {
            overlayView.setVisibility(View.VISIBLE);
        } else {
            overlayView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFontChosen(Object font) {
        Typeface typeAfter = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(typeAfter);
    }

    protected void showTextDialog() {
        // Creates a fresh text dialog on each call and reassigns textEditor and the grids, so
        // callbacks after this act on the newest dialog's widgets. A transparent window background
        // lets the panel's own layout show through.
        textDialog = new Dialog(this, R.style.PauseDialog);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        textDialog.setContentView(R.layout.dialog_text_portrait);
        RelativeLayout textPanel = (RelativeLayout) textDialog.findViewById(R.id.textRelative);
        ViewGroup.LayoutParams params = textPanel.getLayoutParams();
        // Integer division of the screen height, e.g. 1920 gives a 960 px panel; the height is
        // written into the params before show, so the first layout uses it.
        params.height = AppUtils.screenHeight / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.textDialogKeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.textDialogFont);
        colorButton = (ImageView) textDialog.findViewById(R.id.textDialogColor);
        colorBgButton = (ImageView) textDialog.findViewById(R.id.textDialogColorBG);
        alignButton = (ImageView) textDialog.findViewById(R.id.textDialogAlign);
        doneButton = (ImageView) textDialog.findViewById(R.id.textDialogDone);
        // textEditor is assigned only here, so onColorSelected, onFontChosen and
        // onBackgroundColorChosen depend on this dialog having been shown at least once.
        textEditor = (MainEditText) textDialog.findViewById(R.id.myEditText);
        fontGrid = (GridView) textDialog.findViewById(R.id.gvText1);
        textColorGrid = (GridView) textDialog.findViewById(R.id.gvText2);
        backgroundColorGrid = (GridView) textDialog.findViewById(R.id.gvText3);
        colorRow = (LinearLayout) textDialog.findViewById(R.id.linearText3);
        backgroundOpacityBar = (SeekBar) textDialog.findViewById(R.id.seekBarText);
        textEditor.setGravity(Gravity.CENTER);
        backgroundOpacityBar.setOnSeekBarChangeListener(new TextOpacitySeekBarListener(this));
        doneButton.setOnClickListener(new ApplyTextClickListener(this));
        colorBgButton.setOnClickListener(new BackgroundColorTabClickListener(this));
        alignButton.setOnClickListener(new TextAlignClickListener(this));
        colorButton.setOnClickListener(new FontColorTabClickListener(this));
        fontButton.setOnClickListener(new FontTabClickListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles the keyboard, so it opens it when it is hidden and hides it when
        // it is already showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        textDialog.show();
    }

    @Override
    public void onBackgroundColorChosen(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            final AmbilWarnaDialog bgColorPicker = new AmbilWarnaDialog(
                    this, Color.RED,
                    true, new BackgroundColorPickerListener(this));
            bgColorPicker.show();
        } else if (Color.parseColor("#123123") == color) {
            textBgColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            textBgColor = (color);
            textEditor.setBackgroundColor(color);
        }
        // Every path ends by setting the opacity bar to 255, so the bar is reset after each
        // background change.
        backgroundOpacityBar.setProgress(255);
    }

    @Override
    public void applyHairColor(int drawableId) {
        switch (drawableId) {
            case R.drawable.hair_color_1:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[0]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[0]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_2:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[1]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[1]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_3:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[2]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[2]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_4:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[3]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[3]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_5:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[4]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[4]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_6:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[5]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[5]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_7:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[6]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[6]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_8:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[7]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[7]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_9:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[8]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[8]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_10:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[9]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[9]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_11:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[10]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[10]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_12:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[11]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[11]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_13:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[12]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[12]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_14:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[13]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[13]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_15:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[14]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[14]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_16:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[15]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[15]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_17:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[16]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[16]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_18:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[17]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[17]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_19:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[18]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[18]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_20:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[19]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[19]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_21:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[20]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[20]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_22:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[21]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[21]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_23:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[22]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[22]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_24:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[23]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[23]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_25:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[24]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[24]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_26:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[25]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[25]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_27:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[26]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[26]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_28:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[27]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[27]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_29:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[28]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[28]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.hair_color_30:
                if (targetType.equalsIgnoreCase("vectorstrfile")) {
                    hairTargetView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[29]), PorterDuff.Mode.SRC_ATOP));
                } else {
                    hairTargetView.setColorFilter(Color.parseColor(ColorPalette.hairColors[29]), PorterDuff.Mode.MULTIPLY);
                }
                break;
            // Ids outside hair_color_1 to hair_color_30 leave the current filter unchanged.
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Act_Slash.menuClosed = true;
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The select button hides the overlay and sticker controls, then opens or closes the arc
        // menu based on menuClosed. Any exception in this branch is swallowed without a message.
        if (view.getId() == R.id.btnSelect) {
            try {
                overlayView.setVisibility(View.GONE);
                hideStickers();
                // menuClosed is static, so it is shared across instances and its value carries
                // over to a new instance of this screen.
                if (menuClosed) {
                    menuClosed = false;
                    openMenu();
                } else {
                    menuClosed = true;
                    closeMenu();
                }
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.imgLand1) {
            stickersChosen = true;
            closeMenu();
            if (imageLoaded) {
                hideStickers();
                showStickerDialog();
            } else {
                Toast.makeText(getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.imgPort1) {
            textChosen = true;
            closeMenu();
            if (imageLoaded) {
                hideStickers();
                showTextDialog();
            } else {
                Toast.makeText(getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.imgCreation) {
            saveChosen = true;
            closeMenu();
            try {
                hideStickers();
                // captureLayout runs twice here: the first bitmap is only tested for null and the
                // second is the one saved.
                if (captureLayout() != null) {
                    startSaveTask(captureLayout());
                } else {
                    Toast.makeText(getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame_port);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();
        Intent intent = getIntent();
        overlayView = findViewById(R.id.clorincuderas);
        touchLayer = (RelativeLayout) findViewById(R.id.touchviewas);
        String path = new File(intent.getData().getPath()).getAbsolutePath();
        sourceBitmap = BitmapLoader.loadScaled(path, 1440, false);
        if (sourceBitmap != null) {
            saveLayout = (RelativeLayout) findViewById(R.id.layoutForSave123);
            galleryImage = (ScaleImageView) findViewById(R.id.galleryImage1);
            galleryImage.setImageBitmap(sourceBitmap);
            transparencyBar = (SeekBar) findViewById(R.id.seekTrans);
            // The sticker transparency bar runs from 0 to 100 and starts at 100.
            transparencyBar.setMax(100);
            transparencyBar.setProgress(100);
            transparencyBar.setOnSeekBarChangeListener(new StickerOpacitySeekBarListener(this));
            // Taps on the empty touch layer go to ClearSelectionClickListener.
            touchLayer.setOnClickListener(new ClearSelectionClickListener(this));
            ColorPanelBinder.bind(this, (LinearLayout) findViewById(R.id.lincols), this, colorSetIndex);
            landButton = (ImageView) findViewById(R.id.imgLand1);
            portButton = (ImageView) findViewById(R.id.imgPort1);
            creationButton = (ImageView) findViewById(R.id.imgCreation);
            landButton.setOnClickListener(this);
            portButton.setOnClickListener(this);
            creationButton.setOnClickListener(this);
            selectButton = (ImageView) findViewById(R.id.btnSelect);
            selectButton.setOnClickListener(this);
            menuLayout = findViewById(R.id.menu_layout);
            arcLayout = (ArcLayout) findViewById(R.id.arc_layout);
            // Every arc child gets this activity as its click listener, so taps on the menu items
            // reach onClick by id.
            for (int i = 0, size = arcLayout.getChildCount(); i < size; i++) {
                View view = arcLayout.getChildAt(i);
                view.setOnClickListener(this);
            }

            // Created once and reused by every closeMenu call, so its two listeners fire at the
            // end of each close animation.
            menuAnimator = new AnimatorSet();
            menuAnimator.addListener(new FrameAnimationEndListener(this));
            menuAnimator.addListener(new HideViewAnimatorListener(this));
        } else {
            try {
                Toast.makeText(this, "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Crops the bitmap to the box around its non-zero pixels. A pixel counts as empty only when
     * its whole ARGB value is 0, so opaque black (0xFF000000) is kept. For example, on a 100x80
     * bitmap whose only non-zero pixels lie in columns 10..59 and rows 5..44, start is (10,5),
     * most is (59,44), and the crop is 50x40 from (10,5).
     */
    private Bitmap trimTransparent(Bitmap bmp) {
        int start_x = 0;
        int start_y = 0;
        int most_x = 0;
        int most_y = 0;
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();

        // Starting at the full size means the first non-zero pixel found sets both minimums; the
        // maximums start at 0 and only grow.
        start_x = imgWidth;
        start_y = imgHeight;
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                int pixel = bmp.getPixel(i, j);
                if (pixel != 0) {
                    if (start_y > j)
                        start_y = j;
                    if (most_y < j)
                        most_y = j;

                    if (start_x > i)
                        start_x = i;

                    if (most_x < i)
                        most_x = i;
                }
            }
        }
        // The bounds are inclusive, hence the +1: columns 10 to 59 give a width of 50.
        int width = most_x - start_x + 1;
        int height = most_y - start_y + 1;
        // When no pixel is non-zero, the width or height is not positive and the input bitmap
        // comes back uncropped.
        if (width > 0 && height > 0)
            return Bitmap.createBitmap(bmp, start_x, start_y, width, height);
        else
            return bmp;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has never been measured (height <=
     * 0) is first measured unconstrained and laid out at (0,0) so that it gets a size. A view
     * that is already laid out keeps its own bounds.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        if (view.getMeasuredHeight() <= 0) {
            // A size of 0 with UNSPECIFIED lets the view report its own desired size. A view that
            // reports a zero width or height makes createBitmap throw an IllegalArgumentException.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);

        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Re-laying out at the current bounds keeps position and size as they are before
            // drawing.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view, using its window token;
     * the flags argument 0 adds no extra conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                0);
    }

    @SuppressLint("NewApi")
    private Animator enterAnimation(View view) {
        float pivotX = (selectButton.getX()) - view.getX();
        float pivotY = (selectButton.getY()) - view.getY();
        view.setRotation(0f);
        view.setTranslationX(pivotX);
        view.setTranslationY(pivotY);
        return ObjectAnimator.ofPropertyValuesHolder(
                view,
                AnimatorProps.rotation(0f, 720f),
                AnimatorProps.translationX(pivotX, 0f),
                AnimatorProps.translationY(pivotY, 0f)
        );
    }

    /**
     * The bitmap must be stored before the task runs, because saveImage reads pendingBitmap rather
     * than taking an argument.
     */
    private void startSaveTask(Bitmap bitmap) {
        pendingBitmap = bitmap;
        new SaveImageTask(this).execute();
    }

    @SuppressLint("NewApi")
    private Animator exitAnimation(View view) {
        float pivotX = (selectButton.getX()) - view.getX();
        float pivotY = (selectButton.getY()) - view.getY();

        Animator animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                AnimatorProps.rotation(720f, 0f),
                AnimatorProps.translationX(0f, pivotX),
                AnimatorProps.translationY(0f, pivotY)
        );
        animator.addListener(new ResetTranslationAnimatorListener(this, view));
        return animator;
    }

    /**
     * Static and tied to the static touchLayer, so it acts on whichever layer the most recent
     * onCreate set.
     */
    public static void hideStickers() {
        // Only StickerView children get hideControls; other children are skipped. touchLayer must
        // already be set by an onCreate, or this loop throws.
        for (int i = 0; i < Act_FramePort.touchLayer.getChildCount(); ++i) {
            if (Act_FramePort.touchLayer.getChildAt(i) instanceof StickerView) {
                ((StickerView) Act_FramePort.touchLayer.getChildAt(i)).hideControls();
            }
        }
    }

    /**
     * Draws the save layout at its current on-screen size into a new ARGB_8888 bitmap. The layout
     * must already be measured, since a zero width or height makes createBitmap throw.
     */
    private Bitmap captureLayout() {
        RelativeLayout relImg = (RelativeLayout) findViewById(R.id.layoutForSave123);
        Bitmap bitmap = Bitmap.createBitmap(relImg.getWidth(), relImg.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        relImg.draw(canvas);
        return bitmap;
    }

    /**
     * Writes pendingBitmap, cropped by trimTransparent, as a JPEG at quality 90. The file goes
     * under external storage plus the save_address string, and a millisecond timestamp keeps the
     * names apart. The stream is closed either way, and null is returned when writing failed.
     */
    final String saveImage() {
        OutputStream fout = null;
        // The pieces are joined with no separator added, so save_address must carry its own
        // leading and trailing slashes; e.g. a root plus "/Folder/" plus "1234567890123.jpg".
        final String filePath = Environment.getExternalStorageDirectory().toString() + getString(R.string.save_address) + System.currentTimeMillis() + ".jpg";
        final File dest = new File(filePath);
        // The result of mkdirs is ignored; if the folder is still missing, opening the stream
        // throws FileNotFoundException and the method returns null.
        dest.getParentFile().mkdirs();
        try {
            fout = new FileOutputStream(filePath);
            // JPEG stores no alpha channel, so any transparency left after the crop is lost in the
            // file.
            Bitmap cropped = trimTransparent(pendingBitmap);
            // compress reports failure by returning false, which is turned into an IOException so
            // the failure path returns null.
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, fout)) {
                throw new IOException("Could not write " + filePath);
            }
            fout.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on both failure paths, so the stream is closed whenever it was
            // opened.
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * Shows the ad only when one has finished loading; otherwise it starts a load, and nothing is
     * shown on this call.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requests an ad only when none is loaded, tagged for child-directed treatment. interstitialAd
     * must be non-null here, unlike in showInterstitial, which checks for null.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @SuppressLint("NewApi")
    private void openMenu() {
        try {
            AppUtils.initialize(this.getApplicationContext());
        } catch (Exception e) {
        }
        menuLayout.setVisibility(View.VISIBLE);
        List<Animator> animList = new ArrayList<>();
        for (int i = 0, len = arcLayout.getChildCount(); i < len; i++) {
            animList.add(enterAnimation(arcLayout.getChildAt(i)));
        }
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
    }

    /**
     * Builds the exit animations from the last child to the first, on the shared menuAnimator,
     * whose listeners run when the animation ends.
     */
    @SuppressLint("NewApi")
    private void closeMenu() {
        try {
            AppUtils.initialize(this.getApplicationContext());
        } catch (Exception e) {
        }
        List<Animator> animList = new ArrayList<>();
        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(exitAnimation(arcLayout.getChildAt(i)));
        }
        // AnticipateInterpolator pulls each item back slightly before it moves toward the select
        // button.
        menuAnimator.setDuration(400);
        menuAnimator.setInterpolator(new AnticipateInterpolator());
        menuAnimator.playTogether(animList);
        menuAnimator.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed runs here and the key is consumed, so the superclass does not handle
        // back again when the key is released.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        galleryImage = (ScaleImageView) findViewById(R.id.galleryImage1);
        int width = galleryImage.getWidth();
        int height = galleryImage.getHeight();
        touchLayer.getLayoutParams().height = height;
        touchLayer.getLayoutParams().width = width;
    }
}
