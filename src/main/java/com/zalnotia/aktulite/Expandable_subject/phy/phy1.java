package com.zalnotia.aktulite.Expandable_subject.phy;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Physics, paper 1: shows the PDF whose address is at the node "phy1".
 */
public class phy1 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("phy1");
    }
}
