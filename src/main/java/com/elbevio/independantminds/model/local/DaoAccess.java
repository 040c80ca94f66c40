/*
 * Declares the Room queries run against the Favorite, Section, TabSection and Video tables.
 * Methods returning LiveData are observed, and Room re-runs them when a table they read changes.
 * Every other method runs synchronously on the calling thread.
 */
package com.elbevio.independantminds.model.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elbevio.independantminds.model.data.Favorite;
import com.elbevio.independantminds.model.data.Section;
import com.elbevio.independantminds.model.data.TabSection;
import com.elbevio.independantminds.model.data.Video;

import java.util.List;

@Dao
public interface DaoAccess {

    /**
     * The subquery counts Favorite rows with a null title. If even one exists, the condition is
     * false for every row and the list is empty; otherwise every favorite is returned.
     */
    @Query("select * from Favorite where (select count(*) as count from Favorite as y where y.title is null) = 0")
    LiveData<List<Favorite>> getFavorites();

    @Query("SELECt * from Section where categoryID=:categoryID")
    LiveData<List<Section>> getAllListing(int categoryID);

    @Query("SELECt * from TabSection")
    LiveData<List<TabSection>> getAllTabs();

    /**
     * With IGNORE, each row that would break a key constraint is skipped and the rest of the batch
     * is still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertNews(List<Section> sections);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertVideos(List<Video> videos);

    @Query("DELETE FROM Section where categoryID= :id")
    void deleteNews(int id);

    @Query("DELETE FROM Video")
    void deleteVideos();

    @Query("Select * from Section where entityID=:entityID")
    Section getSection(String entityID);

    @Query("Select * from Favorite where entityID =:entityID")
    Favorite getFavorite(String entityID);
    @Query("Delete from Favorite where entityID=:entityID")
    void deleteFavorite(String entityID);
    @Insert
    void insertFavorite(Favorite favorite);

    /**
     * Updates only Favorite rows already stored under the same entityID primary key; entries not
     * yet stored are not added.
     */
    @Update()
    void insertFavorites(List<Favorite> favorites);

    @Query("select * from Video where isVideo = 1")
    LiveData<List<Video>> getVideos();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertTabs(List<TabSection> tabSections);

    @Query("DELETE FROM TabSection")
    void deleteTabs();

    @Query("Select entityID from Favorite")
    List<String> fetchFavoriteIDs();
}
