package com.zalnotia.aktulite.Expandable_subject.math;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Mathematics I, paper 2: shows the PDF whose address is at the node "math2".
 */
public class math2 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("math2");
    }
}
