package com.zalnotia.aktulite.Expandable_subject.math;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Mathematics I, paper 3: shows the PDF whose address is at the node "math3".
 */
public class math3 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("math3");
    }
}
