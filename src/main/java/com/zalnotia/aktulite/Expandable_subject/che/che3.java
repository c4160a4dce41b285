package com.zalnotia.aktulite.Expandable_subject.che;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;

/**
 * Chemistry, paper 3: shows the PDF whose address is at the node "che3".
 */
public class che3 extends Prof_Eng {
    {
        mref = FirebaseDatabase.getInstance().getReference("che3");
    }
}
