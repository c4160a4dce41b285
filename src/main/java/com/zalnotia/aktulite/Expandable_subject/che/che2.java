package com.zalnotia.aktulite.Expandable_subject.che;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Chemistry, paper 2: shows the PDF whose address is at the node "che2".
 */
public class che2 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("che2");
    }
}
