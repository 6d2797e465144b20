/*
 * Screen that sets up one animal's overlay prank, chosen by the position extra, which indexes
 * AnimalScreenActivity's titles and imgs. A discrete seek bar sets how many pictures run (1 to 10,
 * default 3), and its label follows the value; radio buttons pick top or bottom and immediate or
 * delayed start, with the delay in seconds taken from a spinner. Play checks the overlay
 * permission and packs these choices into extras for AlertService; Stop stops that service.
 */
package com.tonglian.animal;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;

import com.bralarex.catanddog.AnimalScreenActivity;
import com.bralarex.catanddog.R;
import com.bralarex.catanddog.databinding.ActivityAnimalScreenInfoBinding;
import com.ninexgen.activity.BaseActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Settings of the "animal on the screen" prank for the animal at extra "position": the edge it
 * runs from, when, and how many; Play hands them to AlertService, Stop ends it.
 */
public class AnimalScreenInfoActivity extends BaseActivity {
    ActivityAnimalScreenInfoBinding binding;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnimalScreenInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The default 0 shows the first animal when no extra is given.
        position = getIntent().getIntExtra("position", 0);
        setMyTitle(getString(AnimalScreenActivity.titles[position]));
        mHeader.mViewLinear.setVisibility(View.INVISIBLE);
        binding.img.setImageResource(AnimalScreenActivity.imgs[position]);

        binding.discreteSeekBar.setMin(1);
        binding.discreteSeekBar.setMax(10);
        binding.discreteSeekBar.setProgress(3);
        // The label is set here because setProgress ran before the listener was attached.
        binding.seekBarTips.setText(getString(R.string.animal_screen_count, binding.discreteSeekBar.getProgress()));
        binding.discreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                binding.seekBarTips.setText(getString(R.string.animal_screen_count, value));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

        binding.btnPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the overlay permission the animals cannot be drawn: ask for it first.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(AnimalScreenInfoActivity.this)) {
                    // After returning from the system settings the user must tap Play again;
                    // nothing here resumes the start.
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                    return;
                }
                Intent intent = new Intent(AnimalScreenInfoActivity.this, AlertService.class);
                intent.putExtra("position", position);
                // Any choice other than the up radio button makes the animals start from the
                // bottom.
                intent.putExtra("fromTop", binding.rbScreenUp.isChecked());
                // Spinner items are whole seconds, so for example "5" becomes a 5000 ms delay.
                intent.putExtra("delay", binding.rbImmediately.isChecked() ? 0
                        : Integer.parseInt(binding.spinnerDelay.getSelectedItem().toString()) * 1000);
                intent.putExtra("count", binding.discreteSeekBar.getProgress());
                // Each Play starts a new batch, and earlier batches keep running in the same
                // service.
                startService(intent);
            }
        });
        binding.btnStop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the service cancels pending and running animals through its onDestroy.
                stopService(new Intent(AnimalScreenInfoActivity.this, AlertService.class));
            }
        });
    }
}
