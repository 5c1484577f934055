/*
 * IntDef kept only in source, which limits direction arguments such as loadMessages's to Out (0),
 * In (1) or Both (2).
 */
package com.dorrono.ecsdk.ui.database;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ECDBMessageDirection.Out, ECDBMessageDirection.In, ECDBMessageDirection.Both})
@Retention(RetentionPolicy.SOURCE)
public @interface ECDBMessageDirection {
	int Out 			= 0;
	int In 			= 1;
	int Both 		= 2;
}
