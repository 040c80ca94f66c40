package com.elbevio.independantminds.viewmodel

import androidx.lifecycle.ViewModel
import com.elbevio.independantminds.model.repositories.VideosRepository
import javax.inject.Inject

/**
 * The view model of the videos screen, over VideosRepository.
 */
class VideosViewModel @Inject
constructor(private val videosRepository: VideosRepository) : ViewModel()
