// Stand-in for Material Components' MaterialSwitch (added in material 1.8; the first served version
// that has it, 1.9.0, needs aapt2 for its resources, so the build takes material 1.4.0): the switch
// of material 1.4.0, with the constructor that layout inflation calls.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class MaterialSwitch extends SwitchMaterial {

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
