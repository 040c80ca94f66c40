/*
 * Room database holding the five entity tables, with Converters mapping field types that Room
 * cannot store directly.
 */
package com.elbevio.independantminds.model.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.elbevio.independantminds.model.data.Favorite;
import com.elbevio.independantminds.model.data.Related;
import com.elbevio.independantminds.model.data.Section;
import com.elbevio.independantminds.model.data.TabSection;
import com.elbevio.independantminds.model.data.Video;

@Database(entities = {TabSection.class, Section.class, Related.class, Favorite.class, Video.class}, version = 2, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class IndependentDatabase extends RoomDatabase {
    // Room supplies the body; it returns one shared DaoAccess per database instance.
    public abstract DaoAccess daoAccess();
}
